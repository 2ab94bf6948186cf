package com.norvavex.bronline.game.ui.admintools.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.R

/**
 * One cell of the admin tools' item grid (`AdminWidgetGridContent`): its [label] and its [index]
 * in the list. The tree shows no member of it; written plain from that call.
 */
class ItemWidget(val label: String, val index: Int)

/**
 * A grid cell as `AdminWidgetGridContent` calls it: [item] as an [AdminToolsSimpleItem] row, marked
 * while [gridState] (the grid's selected index) holds its index; a tap selects it.
 * [itemCountPerRow] is passed on by the grid; nothing in the tree shows what it changes in a cell.
 */
@Composable
internal fun widgetInternal(item: ItemWidget, itemCountPerRow: Int, gridState: MutableIntState) {
    val selected = gridState.intValue == item.index
    AdminToolsSimpleItem(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(if (selected) R.color.dark_gray_blue else R.color.transparent)),
        label = item.label,
        value = item.index,
        enabled = true,
        onClick = { gridState.intValue = item.index }
    )
}
