/*
 * Draws one gift kind's card and the preview list of won gifts. GiftItemBlock puts a fixed-size,
 * dark, rounded column inside a click-animated wrapper. The column holds a header whose text
 * follows the kind and whose background follows isActive, the boxes picture, the held count and,
 * in open mode, a prompt to open one. GiftsList turns won gifts into named image requests, all
 * with the boxes drawable, and passes them to GiftPreview.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.gui.gifts.model.GiftsOpenPrizeGiftModel
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import giftstyle.GiftsTopBackground
import giftstyle.GiftsTopText
import image.NamedImageRequest
import resources.R
import theme.TextStyles

/**
 * A kind of gift, standard or legendary, with the number the player holds: a tap hands
 * [itemsCount] to [onItemClick]. [isActive] lights its header; in [isOpenMode] it asks to be
 * tapped to open one.
 */
@Composable
fun GiftItemBlock(
    modifier: Modifier = Modifier,
    isStandard: Boolean,
    itemsCount: Int,
    isActive: Boolean,
    cardState: Int,
    picLogoUnknown: Int = 0,
    creatureId: Int = 0,
    isOpenMode: Boolean,
    flipHeight: Int,
    flipWidth: Int,
    onItemClick: (itemId: Int) -> Unit,
    onTurnBlockingLoadingClick: () -> Unit,
) {
    // One shape is shared by the column background and the header background, so the header's
    // corners follow the card's.
    val shape = RoundedCornerShape(dimensionResource(R.dimen._6sdp))
    // The wrapper takes the whole column as its tap target; the value handed on is the same
    // itemsCount that the count badge shows.
    ClickAnimateBlock(modifier = modifier, onClick = { onItemClick(itemsCount) }) {
        // The card is fixed at 120 by 150sdp whatever it holds, and its children are centred
        // across that width and stacked in the order below.
        Column(
            modifier = Modifier
                .size(dimensionResource(R.dimen._120sdp), dimensionResource(R.dimen._150sdp))
                .background(colorResource(R.color.black_gray_blue), shape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text is chosen by the negation of isStandard, so a legendary card passes true;
            // the brush is chosen by isActive alone.
            Text(
                text = GiftsTopText.text(!isStandard),
                modifier = Modifier.fillMaxWidth().background(GiftsTopBackground.brush(isActive), shape),
                style = TextStyles.title(R.dimen._10ssp, textAlign = TextAlign.Center)
            )
            // Every kind shows the same boxes drawable. Padding comes before size, so the 6sdp
            // sits outside the 70sdp picture: 6 + 70 + 6 = 82sdp of height.
            Image(
                painter = painterResource(R.drawable.ic_boxes),
                contentDescription = null,
                modifier = Modifier.padding(dimensionResource(R.dimen._6sdp)).size(dimensionResource(R.dimen._70sdp))
            )
            // The badge shows itemsCount as given, with no clamping, so zero or a negative number
            // is drawn as it is.
            GiftCountText(
                offset = dimensionResource(R.dimen._4sdp),
                backgroundColor = colorResource(R.color.blue_black),
                cornerRadius = dimensionResource(R.dimen._4sdp),
                paddingHorizontal = dimensionResource(R.dimen._6sdp),
                paddingVertical = dimensionResource(R.dimen._2sdp),
                count = itemsCount
            )
            // The prompt is only added in open mode, so outside it the card ends at the count
            // badge.
            if (isOpenMode) {
                // Kotlin's uppercase() without a locale does not depend on the device language.
                Text(
                    text = stringResource(R.string.upgrade_object_event_press_to_open).uppercase(),
                    style = TextStyles.body(R.dimen._8ssp, Color.White, TextAlign.Center)
                )
            }
        }
    }
}

/** The gifts won, by name, in the preview list. */
@Composable
fun GiftsList(modifier: Modifier, gifts: List<GiftsOpenPrizeGiftModel>?) {
    // A null list gives an empty preview; each gift's textGift becomes the name, and every entry
    // gets the same boxes picture.
    GiftPreview(modifier, gifts.orEmpty().map { NamedImageRequest(name = it.textGift, imageVector = R.drawable.ic_boxes) })
}
