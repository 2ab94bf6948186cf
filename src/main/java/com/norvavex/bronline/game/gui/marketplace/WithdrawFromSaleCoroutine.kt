/*
 * Opens the confirmation modal for taking a card off sale. It loads the removal text from string
 * resources and styles it. A single state update then sets the text, the CONFIRM_REMOVE_CARD type
 * and visibility, so observers see all three change together.
 */
package com.norvavex.bronline.game.gui.marketplace

import app.res.StringRes
import app.state2.ConfirmationType
import com.norvavex.bronline.game.core.extension.toStyledText
import kotlinx.coroutines.flow.update

internal class WithdrawFromSaleCoroutine(
    private val viewModel: MarketplaceViewModel,
) {
    fun run() {
        val dialogText = viewModel.stringResources
            .getString(StringRes.marketplace_modal_window_edit_remove)
            .toStyledText()
        viewModel.mutableState.update {
            it.copy(
                modalBottomWindowText = dialogText,
                modalWindowState = ConfirmationType.CONFIRM_REMOVE_CARD,
                isModalWindowVisible = true,
            )
        }
    }
}
