/*
 * Draws the gift purchase and gift opening screen in Jetpack Compose. GiftPurchaseScreen wraps
 * GiftPurchaseContent in a Surface and, when asked, draws GiftCardItem on top of it.
 * GiftPurchaseContent stacks several layers in one Box: a black backdrop, an optional bitmap, an
 * optional back button, a top bar, and then a title above two side-by-side halves. The value of
 * type (1, 2 or 3) picks the title and what each half holds. No state is kept here: every value
 * arrives as a parameter and every tap is passed out through a lambda, so the caller owns the
 * state and recomposes with new values.
 */
package com.norvavex.bronline.game.ui.gifts

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import image.NamedImageRequest
import com.norvavex.bronline.game.gui.gifts.model.GiftsOpenPrizeGiftModel
import androidx.compose.ui.graphics.asImageBitmap
import app.ui.theme.MontserratTextStyles
import utils.formatAmount

/**
 * Fraction of the right half's width given to the gift list. It is applied after the list's start
 * padding, so it takes 80% of what is left once that padding is removed.
 */
private const val WIDTH_OF_LIST = 0.8f

/**
 * Fraction of the Row's width taken by the left half. The right half then fills whatever width
 * remains.
 */
private const val HALF_WINDOW = 0.5f

/**
 * Entry point that sends most parameters straight through to GiftPurchaseContent. The flip
 * parameters are used only for the GiftCardItem overlay.
 */
@Composable
fun GiftPurchaseScreen(
    modifier: Modifier = Modifier,
    creatureId: Int,
    type: Int,
    gifts: List<GiftsOpenPrizeGiftModel>?,
    openGift: List<GiftsOpenPrizeGiftModel>?,
    picClose: Int,
    picArrow: Int,
    picLogoUnknown: Int,
    progress: Bitmap?,
    clickPurchaseBC: () -> Unit,
    clickCloseInterface: () -> Unit,
    clickOpenStandardItem: (itemId: Int) -> Unit,
    clickOpenLegendaryItem: (itemId: Int) -> Unit,
    showNorvaVexLoader: Boolean,
    clickButtonBack: () -> Unit,
    flipHeight: Int,
    flipWidth: Int,
    showCardFlip: Boolean,
    firstItem: NamedImageRequest?,
    secondItem: NamedImageRequest?,
    gpMoyAmount: Int,
    startFlipAnimation: Boolean,
    itemFlip: Boolean,
    hideBack: Boolean,
    onFlipClick: () -> Unit,
    onButtonGetClick: () -> Unit,
    onTurnBlockingLoadingClick: () -> Unit,
) {
    // The flip card of the gifts won lies over the content while showCardFlip is set.
    Surface {
        // Emitted before the overlay. Later children of the Surface are drawn above earlier ones,
        // so this content always lies under the flip card.
        GiftPurchaseContent(
            creatureId = creatureId,
            type = type,
            gifts = gifts,
            openGift = openGift,
            picClose = picClose,
            picArrow = picArrow,
            picLogoUnknown = picLogoUnknown,
            progress = progress,
            flipHeight = flipHeight,
            flipWidth = flipWidth,
            clickPurchaseBC = clickPurchaseBC,
            clickCloseInterface = clickCloseInterface,
            clickOpenStandardItem = clickOpenStandardItem,
            clickOpenLegendaryItem = clickOpenLegendaryItem,
            showNorvaVexLoader = showNorvaVexLoader,
            clickButtonBack = clickButtonBack,
            onTurnBlockingLoadingClick = onTurnBlockingLoadingClick,
        )
        if (showCardFlip) {
            // A null firstItem is replaced by a default NamedImageRequest, because GiftCardItem
            // takes a non-null first item. secondItem is passed through as it is, null included.
            GiftCardItem(firstItem ?: NamedImageRequest(), secondItem, gpMoyAmount, startFlipAnimation, itemFlip, hideBack, onFlipClick, onButtonGetClick)
        }
    }
}

/**
 * Resolves its sizes and colours from resources on each composition, then draws the layers in
 * order. Each later child of the outer Box is drawn above the earlier ones. Taps reach the caller
 * only through the lambdas; picClose and picArrow are passed to the cards as their item counts.
 */
@Composable
fun GiftPurchaseContent(
    creatureId: Int,
    type: Int,
    gifts: List<GiftsOpenPrizeGiftModel>?,
    openGift: List<GiftsOpenPrizeGiftModel>?,
    picClose: Int,
    picArrow: Int,
    picLogoUnknown: Int,
    progress: Bitmap?,
    flipHeight: Int,
    flipWidth: Int,
    clickPurchaseBC: () -> Unit,
    clickCloseInterface: () -> Unit,
    clickOpenStandardItem: (itemId: Int) -> Unit,
    clickOpenLegendaryItem: (itemId: Int) -> Unit,
    showNorvaVexLoader: Boolean,
    clickButtonBack: () -> Unit,
    onTurnBlockingLoadingClick: () -> Unit,
) {
    // All sizes below come from scalable dimension resources, so the layout scales with screen
    // density instead of using fixed dp values.
    val smallPadding: Dp = dimensionResource(id = R.dimen._2sdp)
    val commonSpacerSize: Dp = dimensionResource(id = R.dimen._30sdp)
    val smallElementWidth: Dp = dimensionResource(id = R.dimen._24sdp)
    val smallElementHeight: Dp = dimensionResource(id = R.dimen._12sdp)
    // Half of smallElementWidth. For example, if that resource resolves to 24 dp, this is 12 dp.
    // It is used as the width of the black block at the end of the first top-bar box.
    val commonPadding: Dp = smallElementWidth / 2
    val mediumPadding: Dp = dimensionResource(id = R.dimen._8sdp)
    val smallPaddingGetMore: Dp = dimensionResource(id = R.dimen._2sdp)
    val smallPaddingGetMoreHorizontal: Dp = dimensionResource(id = R.dimen._44sdp)
    // Gap kept between each card and the centre line. The left card gets it as end padding and the
    // right card as start padding, so the two cards sit apart by twice this value.
    val defaultSize: Dp = dimensionResource(id = R.dimen._44sdp)
    val paddingTop: Dp = dimensionResource(id = R.dimen._13sdp)


    // Used as the size of both the back and close icons, not only as a text padding.
    val paddingTopTextGPMoy: Dp = dimensionResource(id = R.dimen._30sdp)
    val paddingTopListGifts: Dp = dimensionResource(id = R.dimen._30sdp)
    val gray_blue = colorResource(id = R.color.gray_blue)
    val black = colorResource(id = R.color.black)
    val orange = colorResource(id = R.color.orange)
    val red = colorResource(id = R.color.red)
    // Fill for the label box in the top bar. It is a gradient from gray_blue into black along the
    // default diagonal.
    val backgroundColorFooter = Brush.linearGradient(
        colors = listOf(
            gray_blue,
            black
        )
    )

    // Orange-to-red gradient that fills the clickable purchase square in the top bar.
    val backgroundTextGPMoyBrush = Brush.linearGradient(
        listOf(
            orange,
            red
        )
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // Opaque base layer, so the screen is black wherever the bitmap is missing or does not
        // cover.
        Box(modifier = Modifier.fillMaxSize().background(black))
        // When a bitmap is given, it is wrapped as an ImageBitmap and cropped to fill the whole
        // screen over the black base. When it is null, only black shows.
        progress?.let {
            Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }

        // The back button is shown only while showNorvaVexLoader is true.
        if (showNorvaVexLoader) {
            // Anchored at the top-start corner. Its transform origin is the top-left point,
            // matching where it sits.
            ClickAnimateBlock(
                modifier = Modifier.align(Alignment.TopStart),
                transformOrigin = TransformOrigin(0f, 0f),
                onClick = { clickButtonBack() }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back_6_sdp),
                    contentDescription = null,
                    modifier = Modifier.size(paddingTopTextGPMoy)
                )
            }
        }

        // Top bar, aligned to the end of the screen
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The three children are stacked on top of each other and all aligned to the end. The
            // box is as wide as its widest child, and the later children are drawn over the
            // earlier ones.
            Box(
                modifier = Modifier.height(commonSpacerSize),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Black block with only its bottom-start corner rounded, drawn first so the others
                // lie over it.
                Box(
                    modifier = Modifier
                        .background(black, RoundedCornerShape(bottomStart = smallPadding))
                        .size(commonPadding, commonSpacerSize)
                )
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.blue_black))
                        .height(commonSpacerSize)
                        .width(smallElementHeight)
                )
                // Purchase button. It is a square gradient filled box, smallElementWidth on each
                // side, that calls clickPurchaseBC when tapped.
                ClickAnimateBlock(
                    modifier = Modifier.size(smallElementWidth),
                    onClick = { clickPurchaseBC() }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(brush = backgroundTextGPMoyBrush)
                    )
                }
            }

            // Shows creatureId formatted by formatAmount on a blue_black strip as tall as the bar.
            Box(
                modifier = Modifier
                    .background(colorResource(id = R.color.blue_black))
                    .height(commonSpacerSize),
                contentAlignment = Alignment.Center
            ) {
                // Holds a single plain string, so no styled spans are added.
                val textGPMoy = buildAnnotatedString {
                    append(formatAmount(creatureId))
                }
                Text(
                    text = textGPMoy,
                    modifier = Modifier.padding(horizontal = mediumPadding),
                    style = MontserratTextStyles.bold12()
                )
            }

            // Padding comes before the background in the modifier chain. The end gap therefore
            // stays unpainted between this label and the close button, and the gradient with its
            // rounded bottom-end corner covers only the text area.
            Box(
                modifier = Modifier
                    .padding(end = smallPaddingGetMoreHorizontal)
                    .background(
                        brush = backgroundColorFooter,
                        shape = RoundedCornerShape(bottomEnd = smallPadding)
                    )
                    .height(commonSpacerSize),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.common_bc),
                    modifier = Modifier.padding(horizontal = smallPaddingGetMore),
                    style = MontserratTextStyles.bold10()
                )
            }

            // Close button at the end of the bar. Its top-right transform origin mirrors the back
            // button's top-left origin.
            ClickAnimateBlock(
                modifier = Modifier.size(paddingTopTextGPMoy),
                transformOrigin = TransformOrigin(1f, 0f),
                onClick = { clickCloseInterface() }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null
                )
            }
        }

        // Drawn last, so the title and the two halves lie above the top bar and the back button
        // where they overlap.
        Column {
            val titleText = buildAnnotatedString {
                // Type 1 gets the all-gifts title and types 2 and 3 share the open-gift title,
                // both uppercased. Any other type appends nothing, but the empty Text still takes
                // a line of height plus its top padding.
                when (type) {
                    1 -> append(stringResource(id = R.string.gift_purchase_all_gifts).uppercase())
                    2, 3 -> append(stringResource(id = R.string.gift_purchase_open_gift).uppercase())
                    else -> append("")
                }
            }
            // The font size takes the numeric value of an ssp dimension and reads it as sp. For
            // example, if the resource resolves to 20 dp, the text is 20 sp, so the user's font
            // scale is applied again on top of it.
            Text(
                text = titleText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = paddingTopListGifts),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen._18ssp).value.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                    shadow = Shadow(
                        color = Color.DarkGray,
                        offset = Offset(1f, 1f),
                        blurRadius = 1f
                    ),
                    textAlign = TextAlign.Center
                )
            )

            // The left half takes half the width. For example, on an 800 dp wide screen the left
            // half gets 400 dp, and fillMaxWidth(1f) on the right half then fills the remaining
            // 400 dp.
            Row(modifier = Modifier.fillMaxSize()) {
                // Left half: gift card for the current mode
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(HALF_WINDOW),
                    contentAlignment = Alignment.Center
                ) {
                    // Type 1 shows an inactive standard card outside open mode. Type 2 shows the
                    // same standard card, but active and in open mode. Both report taps through
                    // clickOpenStandardItem.
                    when (type) {
                        1 -> {
                            GiftItemBlock(
                                modifier = Modifier.padding(end = defaultSize),
                                isStandard = true,
                                itemsCount = picClose,
                                isActive = false,
                                cardState = 0,
                                isOpenMode = false,
                                flipHeight = flipHeight,
                                flipWidth = flipWidth,
                                onItemClick = clickOpenStandardItem,
                                onTurnBlockingLoadingClick = onTurnBlockingLoadingClick
                            )
                        }

                        2 -> {
                            GiftItemBlock(
                                modifier = Modifier.padding(end = defaultSize),
                                isStandard = true,
                                itemsCount = picClose,
                                isActive = true,
                                cardState = 0,
                                isOpenMode = true,
                                flipHeight = flipHeight,
                                flipWidth = flipWidth,
                                onItemClick = clickOpenStandardItem,
                                onTurnBlockingLoadingClick = onTurnBlockingLoadingClick
                            )
                        }

                        3 -> {
                            // The legendary card in open mode. It uses cardState 2 when picArrow
                            // is 0 and 3 otherwise. Only this branch passes picLogoUnknown and
                            // creatureId to GiftItemBlock.
                            GiftItemBlock(
                                modifier = Modifier.padding(end = defaultSize),
                                isStandard = false,
                                itemsCount = picArrow,
                                isActive = true,
                                cardState = if (picArrow == 0) 2 else 3,
                                picLogoUnknown = picLogoUnknown,
                                creatureId = creatureId,
                                isOpenMode = true,
                                flipHeight = flipHeight,
                                flipWidth = flipWidth,
                                onItemClick = clickOpenLegendaryItem,
                                onTurnBlockingLoadingClick = onTurnBlockingLoadingClick
                            )
                        }

                        else -> {}
                    }
                }

                // Right half: legendary card or the list of gifts
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    when (type) {
                        1 -> {
                            // In the all-gifts view, the legendary card is active only when
                            // picArrow is 0. Its cardState is fixed at 1.
                            GiftItemBlock(
                                modifier = Modifier.padding(start = defaultSize),
                                isStandard = false,
                                itemsCount = picArrow,
                                isActive = picArrow == 0,
                                cardState = 1,
                                isOpenMode = false,
                                flipHeight = flipHeight,
                                flipWidth = flipWidth,
                                onItemClick = clickOpenLegendaryItem,
                                onTurnBlockingLoadingClick = onTurnBlockingLoadingClick
                            )
                        }

                        2 -> {
                            // Type 2 lists gifts. With a 400 dp half and a start padding that
                            // resolves to 13 dp, the list is 0.8 × 387 ≈ 310 dp wide.
                            GiftsList(
                                Modifier
                                    .padding(start = paddingTop)
                                    .fillMaxWidth(WIDTH_OF_LIST),
                                gifts
                            )
                        }

                        3 -> {
                            // Type 3 uses the same layout as type 2 but lists openGift instead of
                            // gifts. Either list may be null, and it is passed on unchanged.
                            GiftsList(
                                Modifier
                                    .padding(start = paddingTop)
                                    .fillMaxWidth(WIDTH_OF_LIST),
                                openGift
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
