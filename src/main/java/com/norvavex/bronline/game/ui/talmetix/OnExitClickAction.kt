/*
 * Wraps an exit callback as a Function0 that forwards each invocation.
 */
package com.norvavex.bronline.game.ui.talmetix

internal class OnExitClickAction(private val onExitClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onExitClick()
    }
}
