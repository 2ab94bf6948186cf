/*
 * A function object whose invoke simply forwards to the wrapped close callback.
 */
package com.norvavex.bronline.game.ui.craft

class CloseClickAction(private val onCloseClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}
