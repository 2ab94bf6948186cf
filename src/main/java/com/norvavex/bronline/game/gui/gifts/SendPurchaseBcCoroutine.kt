package com.norvavex.bronline.game.gui.gifts

/**
 * Triggers the "Buy BC" action via [actionWithJSON].
 */
internal fun GiftsOpenPrizeViewModel.sendPurchaseBc() {
    // This only forwards the action; the UI state is not changed here.
    actionWithJSON.sendGiftRequest()
}
