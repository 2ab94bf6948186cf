/*
 * Renders a single grid cell by index, at a third of itemWidth in height. For example, 300.dp
 * gives 100.dp cells. Selection reports the cell's position in items rather than an id, and an
 * index outside items throws.
 */
package com.norvavex.bronline.game.ui.menu

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import menulist.MenuListModel

internal class MenuGridItem(
    private val itemWidth: Dp,
    private val items: List<MenuListModel>,
    private val onClick: () -> Unit,
    private val onItemSelected: (Int) -> Unit
) {
    // Three rows fit into the measured height of the grid
    @Composable
    fun Content(index: Int) {
        val modifier = Modifier.height(itemWidth / 3)
        val item = items[index]
        MenuListItem(
            modifier,
            item,
            { onClick() },
            { onItemSelected(index) }
        )
    }
}
