/*
 * Acts on the bottom sheet's confirming click. First it copies the sheet's quantity, final price
 * and isFavorite (as isPlatinum) into listForModalWindowUiState, and in sell mode it copies the
 * unit price into selectedProduct. Then it branches on the selected tab. On tabs 2 and 4 it either
 * sends the click at once, when the product has skipConfirmation, or opens a buy confirmation. Tab
 * 5 opens an edit confirmation and tab 6 a publish confirmation. The copy must come first, because
 * every branch reads the state back after it.
 */
package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.core.extension.toStyledText
import app.res.R
import kotlinx.coroutines.flow.update
import app.state2.ConfirmationType
import com.norvavex.bronline.game.core.extension.formatPrice

class GreenButtonCoroutine(
    private val viewModel: MarketplaceViewModel
) {
    suspend fun run() {
        // The confirmation reads the sheet's amount, total price and hot choice as they are at the click;
        // a sale or an edit publishes the lot at the sheet's price for one.
        viewModel.mutableState.update {
            with(it.bottomSheetInfo) {
                it.copy(
                    selectedProduct = if (isSellMode) it.selectedProduct.copy(price = price) else it.selectedProduct,
                    listForModalWindowUiState = it.listForModalWindowUiState.copy(amount = quantity, price = finalPrice.toInt(), isPlatinum = isFavorite)
                )
            }
        }
        // Tab ids other than 2, 4, 5 and 6 match no branch, so for them only the copy above takes
        // effect.
        when (viewModel.mutableState.value.selectedTab.id) {
            2 -> {
                // With skipConfirmation set, the click is sent directly and no modal is shown, but
                // the values copied above stay in the state.
                if (viewModel.mutableState.value.selectedProduct.skipConfirmation) {
                    viewModel.actionWithJSON.sendGreenButtonClick()
                } else {
                    // All three values come from one snapshot read after the first update. The
                    // count and formatted price therefore match what was just copied into
                    // listForModalWindowUiState.
                    val (name, count, price) = with (viewModel.mutableState.value) {
                        Triple(
                            selectedProduct.name,
                            bottomSheetInfo.quantity,
                            formatPrice(bottomSheetInfo.finalPrice)
                        )
                    }
                    // Text, type and visibility are set in one copy, so the modal is never shown
                    // with an older confirmation type or text.
                    viewModel.mutableState.update { currentState ->
                        currentState.copy(
                            modalBottomWindowText = viewModel.stringResources.getFormattedString(
                                R.string.marketplace_modal_window_buy,
                                name, count, price
                            ).toStyledText(),
                            modalWindowState = ConfirmationType.CONFIRM_BUY,
                            isModalWindowVisible = true
                        )
                    }
                }
            }
            // Tab 4 repeats the steps of tab 2 and also ends in CONFIRM_BUY.
            4 -> {
                if (viewModel.mutableState.value.selectedProduct.skipConfirmation) {
                    viewModel.actionWithJSON.sendGreenButtonClick()
                } else {
                    val (name, count, price) = with (viewModel.mutableState.value) {
                        Triple(
                            selectedProduct.name,
                            bottomSheetInfo.quantity,
                            formatPrice(bottomSheetInfo.finalPrice)
                        )
                    }
                    viewModel.mutableState.update { currentState ->
                        currentState.copy(
                            modalBottomWindowText = viewModel.stringResources.getFormattedString(
                                R.string.marketplace_modal_window_buy,
                                name, count, price
                            ).toStyledText(),
                            modalWindowState = ConfirmationType.CONFIRM_BUY,
                            isModalWindowVisible = true
                        )
                    }
                }
            }
            // Tabs 5 and 6 never check skipConfirmation and never send the click here. They always
            // open a confirmation whose text carries no name, amount or price.
            5 -> {
                viewModel.mutableState.update { currentState ->
                    currentState.copy(
                        modalBottomWindowText = viewModel.stringResources.getString(
                            R.string.marketplace_modal_window_edit
                        ).toStyledText(),
                        modalWindowState = ConfirmationType.CONFIRM_EDIT,
                        isModalWindowVisible = true
                    )
                }
            }
            // Tab 6 differs from tab 5 only in its text and in CONFIRM_PUBLISH_TO_SELL.
            6 -> {
                viewModel.mutableState.update { currentState ->
                    currentState.copy(
                        modalBottomWindowText = viewModel.stringResources.getString(
                            R.string.marketplace_modal_window_publish
                        ).toStyledText(),
                        modalWindowState = ConfirmationType.CONFIRM_PUBLISH_TO_SELL,
                        isModalWindowVisible = true
                    )
                }
            }
        }
    }
}
