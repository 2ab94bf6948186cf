package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * A vertical scroll indicator for a lazy grid: the track in [brush], and over it the thumb in
 * [selectedBrush], as long as the share of the items shown and placed at the first one shown.
 * [selectedIndex] is the grid's chosen item; the indicator shows the scroll position only.
 */
@Composable
fun scrollContent(
    modifier: Modifier,
    scrollState: LazyGridState,
    selectedIndex: Int,
    selectedBrush: Brush,
    brush: Brush,
) {
    Canvas(modifier) {
        val breadth = size.width
        drawScrollBar(true, breadth / 2, this, breadth, brush, 0f, size.height)
        val info = scrollState.layoutInfo
        val total = info.totalItemsCount
        if (total == 0) return@Canvas
        val start = size.height * scrollState.firstVisibleItemIndex / total
        val end = start + size.height * info.visibleItemsInfo.size / total
        drawScrollBar(true, breadth / 2, this, breadth, selectedBrush, start, end.coerceAtMost(size.height))
    }
}
