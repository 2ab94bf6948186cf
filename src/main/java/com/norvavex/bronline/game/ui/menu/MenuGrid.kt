/*
 * Shows the menu entries as a three-column lazy grid with an optional vertical scroll track beside
 * it, inside a row that fills the given space. The grid's cells come from MenuGridContent, which
 * reports a clicked index. That index is mapped back to the same list here before reaching
 * onItemClick, and a null list is treated as empty. The grid and the track share one scroll state,
 * so the track follows the grid's position and the selected index.
 */
package com.norvavex.bronline.game.ui.menu

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.scroll.scrollContent
import menulist.MenuListModel

/**
 * Fraction of the row's width given to the grid. Arrangement.SpaceBetween pushes the scroll track
 * into the remaining width at the right edge.
 */
private const val WIDTH_FOR_GRID = 0.97f
/**
 * Used as the fixed column count of the grid.
 */
private const val THREE_ROWS = 3

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MenuGrid(
    modifier: Modifier,
    list: List<MenuListModel>?,
    spacing: Dp,
    selectedIndex: Int,
    isVisible: Boolean,
    isEnabled: Boolean,
    blockButtons: () -> Unit,
    onItemClick: (MenuListModel) -> Unit
) {
    // Created here rather than inside the grid so that scrollContent reads the same scroll
    // position the grid writes.
    val scrollState = rememberLazyGridState()
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The grid is drawn without overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The measured height is the grid's: each item takes a third of it (MenuGridItem).
            LazyVerticalGrid(
                columns = GridCells.Fixed(THREE_ROWS),
                modifier = Modifier.fillMaxWidth(WIDTH_FOR_GRID),
                state = scrollState,
                content = MenuGridContent(spacing, list.orEmpty(), blockButtons) { onItemClick(list.orEmpty()[it]) }
            )
        }
        // The track is drawn only when the menu is visible, not enabled and spacing is non-zero.
        // With zero spacing the row holds just the grid.
        if(isVisible && !isEnabled && spacing != 0.dp)
            scrollContent(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(R.dimen._6sdp))
                    .padding(top = dimensionResource(R.dimen._16sdp)),
                scrollState = scrollState,
                selectedIndex = selectedIndex,
                selectedBrush =
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.red),
                        colorResource(R.color.red)
                    )
                ),
                brush =
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.light_gray_blue_25),
                        colorResource(R.color.light_gray_blue_25)
                    )
                )
            )
    }
}
