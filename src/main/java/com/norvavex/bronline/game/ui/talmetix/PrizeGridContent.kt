/*
 * Fills a lazy grid with one PrizeItemRenderer per prize, in list order, passing each the shared
 * click callback and item width. An empty list adds no cells.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import model.DonateItemModel

internal class PrizeGridContent(
    private val items: List<DonateItemModel>,
    private val onPrizeClick: (DonateItemModel) -> Unit,
    private val itemWidth: Float
) : Function1<LazyGridScope, Unit> {
    override fun invoke(grid: LazyGridScope) {
        grid.items(items) { prize ->
            PrizeItemRenderer(prize, onPrizeClick, itemWidth)
        }
    }
}
