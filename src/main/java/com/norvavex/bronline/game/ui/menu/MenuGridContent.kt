/*
 * Turns a menu item list into lazy grid content. As a function of LazyGridScope, an instance can
 * be passed as grid content. It emits one cell per item, and one shared MenuGridItem draws every
 * cell by its index.
 */
package com.norvavex.bronline.game.ui.menu

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.unit.Dp
import menulist.MenuListModel

internal class MenuGridContent(
    private val itemWidth: Dp,
    private val items: List<MenuListModel>,
    private val onClick: () -> Unit,
    private val onItemSelected: (Int) -> Unit
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGrid: LazyGridScope) {
        val itemContent = MenuGridItem(itemWidth, items, onClick, onItemSelected)
        lazyGrid.items(items.size) { index ->
            itemContent.Content(index)
        }
    }
}
