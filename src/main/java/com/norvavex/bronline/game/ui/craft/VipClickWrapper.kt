/*
 * Wraps a no-argument click callback as a Function0 that forwards each call.
 */
package com.norvavex.bronline.game.ui.craft

class VipClickWrapper(private val onVipClick: () -> Unit) : Function0<Unit> {
    override fun invoke() = onVipClick()
}
