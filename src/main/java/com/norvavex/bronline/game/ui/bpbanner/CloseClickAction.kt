/*
 * Wraps a no-argument callback so that each invocation simply forwards to onCloseClick.
 */
package com.norvavex.bronline.game.ui.bpbanner

class CloseClickAction(
    private val onCloseClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() = onCloseClick.invoke()
}
