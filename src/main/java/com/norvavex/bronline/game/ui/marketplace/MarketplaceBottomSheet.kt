/*
 * Lays out the product's bottom sheet: first the scrim, then a Box around BottomSheetContent that
 * is moved and faded by animation states the caller owns. The function only reads those states. It
 * writes one value back: the sheet's measured height goes into offsetY while the sheet is visible.
 * The price, count, button and checkbox callbacks pass straight through to the content.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import com.norvavex.bronline.game.ui.marketplace.uiblock.BottomSheetContent
import model.MarketplaceOffer
import model.MarketplaceProduct

/**
 * The product's bottom sheet over its scrim: the scrim fades with [alphaAnimated] and closes the
 * sheet on a tap; the sheet slides in by [transition] and [animatedOffsetY] and fades with
 * [alphaAnim]. Its measured height goes to [offsetY].
 */
@Composable
fun MarketplaceBottomSheet(
    modifier: Modifier,
    isBottomSheetBlockVisible: Boolean,
    transition: State<Float>,
    animatedOffsetY: State<Float>,
    alphaAnim: State<Float>,
    onClickCloseBottomSheet: () -> Unit,
    focusManager: FocusManager,
    selectedProduct: MarketplaceProduct,
    bottomSheetInfo: MarketplaceOffer,
    isHasVip: Boolean,
    brushForPrice: Brush,
    platinumVipProductImageName: String,
    onClickDoneInPriceTextField: (String) -> Unit,
    onClickDoneInCountTextField: (String) -> Unit,
    onClickSetPrice: (String) -> Unit,
    onClickSetForceCount: (String) -> Unit,
    onClickMinusButton: () -> Unit,
    onClickPlusButton: () -> Unit,
    onClickRedButton: () -> Unit,
    onClickGreenButton: () -> Unit,
    onClickCheckBox: () -> Unit,
    alphaAnimated: State<Float>,
    offsetY: MutableState<Float>,
) {
    // The scrim comes back as a composable that is called here, before the sheet's Box, so it is
    // emitted first.
    bottomSheetScrimContent(alphaAnimated, onClickCloseBottomSheet, focusManager)()
    // The offset lambda reads the states during placement, so animation frames move the sheet
    // without recomposing it. y is offsetY minus animatedOffsetY: with a 600px height, 600 gives 0
    // (fully in) and 0 gives 600 (pushed down its own height). onSizeChanged keeps the last height
    // while the sheet is hidden.
    Box(
        modifier
            .offset { IntOffset(transition.value.toInt(), (offsetY.value - animatedOffsetY.value).toInt()) }
            .alpha(alphaAnim.value)
            .onSizeChanged { if (isBottomSheetBlockVisible) offsetY.value = it.height.toFloat() }
    ) {
        // onClickClose gets the same callback as the scrim tap, so both ways of closing run the
        // same code.
        BottomSheetContent(
            modifier = Modifier,
            product = selectedProduct,
            bottomSheetInfo = bottomSheetInfo,
            isVip = isHasVip,
            brushForPrice = brushForPrice,
            focusManager = focusManager,
            platinumVipProductImageName = platinumVipProductImageName,
            onClickDoneInPriceTextField = onClickDoneInPriceTextField,
            onClickDoneInCountTextField = onClickDoneInCountTextField,
            onClickSetPrice = onClickSetPrice,
            onClickSetForceCount = onClickSetForceCount,
            onClickMinusButton = onClickMinusButton,
            onClickPlusButton = onClickPlusButton,
            onClickRedButton = onClickRedButton,
            onClickGreenButton = onClickGreenButton,
            onClickCheckBox = onClickCheckBox,
            onClickClose = onClickCloseBottomSheet,
        )
    }
}
