/*
 * Wraps a no-argument callback as a function object that forwards each call unchanged.
 */
package com.norvavex.bronline.game.ui.craft

class ArrowBottomClickHandler(
    private val onArrowBottomClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onArrowBottomClick()
    }
}
