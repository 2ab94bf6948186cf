/*
 * Passes the captured next index to the card-button callback on each click.
 */
package com.norvavex.bronline.game.ui.marketplace

class NextCardMainButtonClickAction(
    private val onClickCardMainButton: (index: Int) -> Unit,
    private val nextIndex: Int
) : Function0<Unit> {
    override fun invoke(): Unit = onClickCardMainButton(nextIndex)
}
