/*
 * Forwards a no-argument click straight to the confirm-filters callback.
 */
package com.norvavex.bronline.game.ui.marketplace

class ConfirmFiltersClickAction(
    private val onClickConfirmFilters: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit = onClickConfirmFilters()
}
