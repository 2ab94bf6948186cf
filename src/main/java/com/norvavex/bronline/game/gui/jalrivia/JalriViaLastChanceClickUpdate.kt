/*
 * Sends the last-chance click through actionWithJSON, then calls showResultTexts with both flags
 * false.
 */
package com.norvavex.bronline.game.gui.jalrivia

internal fun JalriViaViewModel.lastChanceClickUpdate() {
    actionWithJSON.sendLastChanceClick()
    showResultTexts(false, false)
}
