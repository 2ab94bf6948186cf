/*
 * Wraps a finish callback as a function object that forwards each call.
 */
package com.norvavex.bronline.game.ui.catchstreamer

class FinishClickAction(
    private val onFinishClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onFinishClick()
}
