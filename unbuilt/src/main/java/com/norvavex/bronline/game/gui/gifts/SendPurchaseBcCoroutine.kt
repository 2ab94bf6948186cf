package com.norvavex.bronline.game.gui.gifts

/**
 * Triggers the "Buy BC" action via [actionWithJson].
 */
internal fun GiftsViewModel.sendPurchaseBc() {
    // This only forwards the action; the UI state is not changed here.
    actionWithJson.purchase()
}
