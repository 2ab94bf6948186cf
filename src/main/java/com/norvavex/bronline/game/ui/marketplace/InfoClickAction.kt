/*
 * Forwards a no-argument click straight to the info callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class InfoClickAction(
    private val onInfoClick: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onInfoClick()
}
