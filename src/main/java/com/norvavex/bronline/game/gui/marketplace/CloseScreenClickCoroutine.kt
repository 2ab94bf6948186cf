/*
 * Disconnects the store, then flags the UI state so the screen closes.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update

fun MarketplaceViewModel.closeScreen() {
    actionWithJSON.disconnectStore()
    mutableState.update { it.copy(isNeedClose = true) }
}
