/*
 * Forwards a no-argument click straight to the donate callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class ToDonateClickAction(
    private val onClickToDonat: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onClickToDonat()
}
