/*
 * Sends the goToPurchaseBc request, JSON t=7, to screen 30.
 */
package com.norvavex.bronline.game.gui.jalrivia

internal fun JalriViaViewModel.GoToPurchaseBcCoroutine() {
    fun GoToPurchaseBc(){
        actionWithJSON.goToPurchaseBc()
    }

    GoToPurchaseBc()
}
