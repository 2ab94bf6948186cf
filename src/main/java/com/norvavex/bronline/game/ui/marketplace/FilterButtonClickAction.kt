/*
 * Forwards a no-argument click straight to the filter-button callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class FilterButtonClickAction(
    private val onClickFilterButton: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onClickFilterButton()
}
