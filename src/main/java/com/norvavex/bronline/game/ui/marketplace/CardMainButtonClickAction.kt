/*
 * Wraps the card-button callback with a fixed index, giving a no-argument click handler.
 */
package com.norvavex.bronline.game.ui.marketplace

class CardMainButtonClickAction(
    private val onClickCardMainButton: (index: Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    override fun invoke(): Unit = onClickCardMainButton(index)
}
