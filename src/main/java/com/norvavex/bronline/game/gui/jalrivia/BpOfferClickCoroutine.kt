/*
 * Sends the Bp offer request, JSON t=3, to screen 30.
 */
package com.norvavex.bronline.game.gui.jalrivia

internal fun JalriViaViewModel.BpOfferClickCoroutine() {
    fun openBpOffer() = actionWithJSON.openBpOffer()
    openBpOffer()
}
