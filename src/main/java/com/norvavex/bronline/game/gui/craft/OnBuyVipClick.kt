/*
 * Triggers the VIP purchase, then hides the buy-VIP dialog.
 */
package com.norvavex.bronline.game.gui.craft

import kotlinx.coroutines.flow.update

internal fun CraftViewModel.onBuyVipClick() {
    dialogActions.buyVip()
    mutableUiState.update { it.copy(isBuyVipDialogVisible = false) }
}
