/*
 * A function object whose invoke simply forwards to the wrapped info-button callback.
 */
package com.norvavex.bronline.game.ui.craft

class InfoButtonClickAction(private val onInfoButtonClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onInfoButtonClick()
    }
}
