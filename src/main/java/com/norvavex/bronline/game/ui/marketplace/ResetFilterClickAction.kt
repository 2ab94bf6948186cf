/*
 * Forwards a no-argument click straight to the reset-filter callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class ResetFilterClickAction(
    private val onResetFilterButtonClick: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onResetFilterButtonClick()
}
