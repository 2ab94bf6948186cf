/*
 * A function object whose invoke simply forwards to the wrapped filter callback.
 */
package com.norvavex.bronline.game.ui.craft

class FilterButtonClickAction(private val onFilterButtonShowOrApplyClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onFilterButtonShowOrApplyClick()
    }
}
