/*
 * Wraps a close callback as a no-argument function that calls it.
 */
package com.norvavex.bronline.game.ui.bprewards

class CloseInfoClickAction(private val onCloseInfoClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onCloseInfoClick()
    }
}
