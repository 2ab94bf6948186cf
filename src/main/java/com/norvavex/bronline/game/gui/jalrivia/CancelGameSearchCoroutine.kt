/*
 * Cancels a game search by sending searchGame with id -1.
 */
package com.norvavex.bronline.game.gui.jalrivia

internal fun JalriViaViewModel.CancelGameSearchCoroutine() {
    fun onCancelSearch() {
        actionWithJSON.searchGame(-1)
    }
    onCancelSearch()
}
