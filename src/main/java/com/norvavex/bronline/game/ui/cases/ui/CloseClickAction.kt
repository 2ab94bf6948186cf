/*
 * Adapts a close callback into a Function0 that forwards each invocation.
 */
package com.norvavex.bronline.game.ui.cases.ui

class CloseClickAction(val onCloseClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onCloseClick()
    }
}
