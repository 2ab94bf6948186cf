package com.norvavex.bronline.game.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.scroll.GridScrollbar
import rewards.BonusReward

/**
 * Used by both the grid and the scrollbar. If they differ, the scrollbar's row count will not
 * match the grid.
 */
private const val COUNT_OF_COLUMNS = 7
/**
 * The grid takes 97% of the row width, leaving the rest for the scrollbar beside it.
 */
private const val WIDTH_FOR_GRID = 0.97f
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalendarScreen(
    modifier: Modifier,
    list: List<BonusReward>,
    timerGetReward: String,
    onItemClick: (Int, Bitmap?) -> Unit
) {
    // One state object is shared, so the scrollbar follows the grid's scroll position.
    val gridState = rememberLazyGridState()

    Row(modifier = modifier.fillMaxWidth(1f)) {
        // The grid is shown without the overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(COUNT_OF_COLUMNS),
                modifier = modifier.fillMaxWidth(WIDTH_FOR_GRID),
                state = gridState
            ) {
                calendarRewardItems(list, timerGetReward, onItemClick)
            }
        }
        // Both gradient stops use the same color, so the brush paints a uniform fill.
        GridScrollbar(
            modifier = Modifier
                .fillMaxHeight(1f)
                .width(dimensionResource(id = R.dimen._6sdp))
                .padding(vertical = dimensionResource(id = R.dimen._10wdp)),
            state = gridState,
            countOfColumns = COUNT_OF_COLUMNS,
            brush = Brush.verticalGradient(
                listOf(
                    colorResource(id = R.color.darker_gray),
                    colorResource(id = R.color.darker_gray)
                )
            )
        )
    }
}
