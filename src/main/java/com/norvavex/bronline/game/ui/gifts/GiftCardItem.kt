/*
 * Shows a gift reveal card: a dimmed scrim holds one or two prize blocks above a slot for the take
 * button. The caller owns all state. The values index, flipped, hasSecondGift and canTake come in
 * as plain arguments, and taps go back out only through onFlipClick and onButtonGetClick. While
 * canTake is false, the prize blocks get isClickable true and the slot stays empty. Once canTake
 * is true, both the whole column and the banner send taps to onButtonGetClick. GiftCardItemScreen
 * passes its arguments through to GiftCardItem unchanged.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.buttons.showBanner
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import image.NamedImageRequest
import resources.R
import app.res.ColorRes
import app.res.StringRes
import app.theme.GradientColors
import app.ui.theme.MontserratTextStyles

/**
 * Fraction of the take slot that the banner fills; fillMaxSize with one fraction applies it to
 * both width and height.
 */
private const val FILL_MAX_SIZE_FOR_BUTTON_GET = 0.7F //70 %
/**
 * Share of the height the column offers that goes to the take slot, so the slot takes half the
 * available height.
 */
private const val HEIGHT_FOR_BUTTON_GET_BLOCK =
    0.5F // 50 %
private const val WIDTH_FOR_BUTTON_GET_BLOCK = 0.3F //30 %

@Composable
fun GiftCardItem(
    gift: NamedImageRequest,
    secondGift: NamedImageRequest?,
    index: Int,
    flipped: Boolean,
    hasSecondGift: Boolean,
    canTake: Boolean,
    onFlipClick: () -> Unit,
    onButtonGetClick: () -> Unit,
) {
    // Everything is drawn inside drawScrim using the black-at-70 colour resource.
    drawScrim(color = colorResource(ColorRes.total_black_70)) {
        Box(contentAlignment = Alignment.Center) {
            // The column fills the height and stacks from the bottom, so the take slot sits lowest
            // with the prize row just above it. The clickable has a null indication and its own
            // remembered interaction source, so taps show no ripple. Because enabled is canTake,
            // the column reacts to taps only once the gift can be taken.
            Column(
                modifier = Modifier.fillMaxHeight().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = canTake
                ) {
                    onButtonGetClick.invoke()
                },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Each block is enabled only when index is exactly 3, is clickable only while
                    // canTake is false, and has a no-op onConfirm.
                    GiftsOpenPrizeBlockUI(
                        title = gift.name,
                        isEnabled = index == 3,
                        giftImageRes = R.drawable.ic_boxes,
                        rewardImageRes = gift.imageVector,
                        imageBitmap = gift.bitmap,
                        isClickable = !canTake,
                        onClick = onFlipClick,
                        onConfirm = {}
                    )
                    // The second block depends only on hasSecondGift, not on secondGift being
                    // non-null. A true flag with a null secondGift still draws a block with an
                    // empty title, image id 0 and a null bitmap.
                    if (hasSecondGift) {
                        GiftsOpenPrizeBlockUI(
                            title = secondGift?.name ?: "",
                            isEnabled = index == 3,
                            giftImageRes = R.drawable.ic_boxes,
                            rewardImageRes = secondGift?.imageVector ?: 0,
                            imageBitmap = secondGift?.bitmap,
                            isClickable = !canTake,
                            onClick = onFlipClick,
                            onConfirm = {}
                        )
                    }
                }
                // The slot is laid out even when it is empty. With bottom arrangement, this keeps
                // the prize row at the same height whether or not the banner is showing.
                Box(
                    modifier = Modifier
                        .fillMaxHeight(HEIGHT_FOR_BUTTON_GET_BLOCK)
                        .fillMaxWidth(WIDTH_FOR_BUTTON_GET_BLOCK),
                    contentAlignment = Alignment.Center
                ) {
                    if (canTake) {
                        // The banner's gradient comes from GradientColors according to flipped.
                        showBanner(
                            modifier = Modifier.fillMaxSize(FILL_MAX_SIZE_FOR_BUTTON_GET),
                            text = stringResource(StringRes.common_take),
                            style = MontserratTextStyles.bold10(textAlign = TextAlign.Center),
                            background = GradientColors.getGradientBrush(flipped)
                        ) {
                            onButtonGetClick()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun GiftCardItemScreen(
    gift: NamedImageRequest,
    secondGift: NamedImageRequest?,
    index: Int,
    flipped: Boolean,
    hasSecondGift: Boolean,
    canTake: Boolean,
    onFlipClick: () -> Unit,
    onButtonGetClick: () -> Unit,
) {
    // Thin wrapper that adds nothing to GiftCardItem.
    GiftCardItem(
        gift = gift,
        secondGift = secondGift,
        index = index,
        flipped = flipped,
        hasSecondGift = hasSecondGift,
        canTake = canTake,
        onFlipClick = onFlipClick,
        onButtonGetClick = onButtonGetClick
    )
}
