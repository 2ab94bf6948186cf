package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/**
 * A vertical scrollbar beside a grid of [countOfColumns] columns: a thumb painted with [brush], as
 * tall as the grid's visible rows are of all its rows, at the row of the first visible item. Nothing
 * is drawn while every row fits.
 */
@Composable
fun GridScrollbar(modifier: Modifier, state: LazyGridState, countOfColumns: Int, brush: Brush) {
    Canvas(modifier = modifier) {
        val info = state.layoutInfo
        val totalRows = (info.totalItemsCount + countOfColumns - 1) / countOfColumns
        val visibleRows = (info.visibleItemsInfo.size + countOfColumns - 1) / countOfColumns
        if (totalRows == 0 || visibleRows >= totalRows) return@Canvas
        val rowHeight = size.height / totalRows
        val firstRow = state.firstVisibleItemIndex / countOfColumns
        drawRoundRect(
            brush = brush,
            topLeft = Offset(0f, firstRow * rowHeight),
            size = Size(size.width, visibleRows * rowHeight),
            cornerRadius = CornerRadius(size.width / 2)
        )
    }
}
