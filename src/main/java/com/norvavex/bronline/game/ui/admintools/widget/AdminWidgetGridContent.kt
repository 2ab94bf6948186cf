/*
 * Serves as the content lambda of a lazy grid: when invoked with the grid's scope, it adds one
 * cell for each entry in items.
 */
package com.norvavex.bronline.game.ui.admintools.widget

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableIntState as r1_2

internal class AdminWidgetGridContent(
    private val items: List<ItemWidget>,
    private val itemCountPerRow: Int,
    private val gridState: r1_2
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Every cell receives the same per-row count and the same shared gridState instance.
        scope.items(items) { item ->
            widgetInternal(item, itemCountPerRow, gridState)
        }
    }
}
