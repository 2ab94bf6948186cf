/*
 * Wraps a click callback as a Function0 that forwards each call unchanged.
 */
package com.norvavex.bronline.game.ui.cases.ui

class BcButtonClickAction(
    private val onBcButtonClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onBcButtonClick.invoke()
    }
}
