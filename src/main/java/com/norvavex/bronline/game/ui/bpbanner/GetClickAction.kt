/*
 * Forwards each invocation unchanged to the wrapped onGetClick callback.
 */
package com.norvavex.bronline.game.ui.bpbanner

class GetClickAction(
    private val onGetClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() = onGetClick.invoke()
}
