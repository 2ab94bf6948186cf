/*
 * Wraps a callback as a Function0 whose invoke just forwards the call.
 */
package com.norvavex.bronline.game.ui.craft

class FilterShowOrApplyClick(
    private val onFilterButtonShowOrApplyClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onFilterButtonShowOrApplyClick.invoke()
    }
}
