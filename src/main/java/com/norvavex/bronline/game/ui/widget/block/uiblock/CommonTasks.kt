/*
 * Draws a fixed-height task panel: two category tiles stacked on the left, and on the right the
 * task list of the chosen category with a scrollbar over it. The caller owns the selection. A tile
 * click only reports 0 (special) or 1 (daily) through onSelectTaskCategory, and the caller's new
 * selectedCategory then drives three things: which tile is highlighted, which list animates in,
 * and a reset of the scroll position. Both lists and the scrollbar share one LazyListState, so the
 * scrollbar always tracks whichever list is on screen.
 */
package com.norvavex.bronline.game.ui.widget.block.uiblock

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.block.item.CommonTaskItem
import com.norvavex.bronline.game.ui.widget.block.item.Content as ItemBlockContent2
import com.norvavex.bronline.game.ui.widget.scroll.CarouselWithState
import com.norvavex.bronline.game.ui.widget.scroll.ScrollbarDefaults
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import tasks.TalmeTixTaskItem

/**
 * Fraction of the panel height that the scrollbar fills; since it is centred vertically, 0.88
 * leaves 6% empty above and below it.
 */
private const val HEIGHT_FILL_SCROLL_BAR = 0.88f

/**
 * Category byte 0 selects the special list and 1 the daily list; any other value highlights
 * neither tile and shows neither list. Task callbacks receive the task from the clicked row.
 */
@Composable
fun renderTasks(
    specialTasksList: List<TalmeTixTaskItem>,
    dailyTasksList: List<TalmeTixTaskItem>,
    selectedCategory: Byte,
    seasonCurrencyBitmap: Bitmap?,
    specialHeaderBitmap: Bitmap?,
    dailyHeaderBitmap: Bitmap?,
    seasonTimer: String,
    showSpecialTasks: Boolean = false,
    showSpecialDayTimer: Boolean = false,
    showDailyDayTimer: Boolean = false,
    onShowTaskDialog: ((TalmeTixTaskItem) -> Unit)?,
    onSelectTaskCategory: (Byte) -> Unit,
    onTaskClick: (TalmeTixTaskItem) -> Unit,
) {

    // Picks the special or the season title. Keying remember on showSpecialTasks is what makes the
    // title change when the flag flips, because the parameter is a plain value that derivedStateOf
    // cannot observe.
    val specialTasksTitleId by remember(showSpecialTasks) {
        derivedStateOf {
            if (showSpecialTasks) StringRes.holiday_events_category_task_special else StringRes.holiday_events_category_task_season
        }
    }

    // Rebuilt from the parameter whenever selectedCategory changes, and nothing else writes it. A
    // tile therefore lights up only after the caller passes the new category back in.
    val isSpecialTasksSelected = remember(selectedCategory){
        mutableStateOf(selectedCategory == 0.toByte())
    }
    val isDailyTasksSelected = remember(selectedCategory){
        mutableStateOf(selectedCategory == 1.toByte())
    }

    // The two gradients are handed to ScrollbarDefaults.scrollbarColors in this order.
    val colorsList = listOf(
        colorResource(id = ColorRes.dark_gray_blue),
        Color.White
    )
    val brush = Brush.verticalGradient(colorsList)
    val colorsList2 = listOf(
        colorResource(id = ColorRes.light_gray_blue_25), colorResource(
            id = ColorRes.black
        )
    )
    val brush2 = Brush.verticalGradient(colorsList2)

    val listStateOne = rememberLazyListState()
    // Both task lists share one scroll state, so it is reset whenever the category changes
    LaunchedEffect(selectedCategory){
        // The effect runs on first composition as well, so a freshly shown panel starts at the
        // top.
        listStateOne.scrollToItem(0,)
    }
    // Horizontal padding plus a fixed height means the lists scroll within this height rather than
    // growing the panel.
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = DimenIds._34wdp))
            .fillMaxWidth()
            .height(dimensionResource(id = DimenIds._228wdp))
            .background(colorResource(id = ColorRes.gray_bg))
            ) {

        Row {
            Column(modifier = Modifier.fillMaxHeight()) {
                Box {
                    // Clicking only requests category 0; the tile shows seasonTimer as its timer.
                    ItemBlockContent2(
                        titleCategory = stringResource(id = specialTasksTitleId),
                        timerText = seasonTimer,
                        onElementClick = {
                            onSelectTaskCategory(0.toByte())
                        },
                        bitmap = specialHeaderBitmap,
                        isActive = isSpecialTasksSelected.value,
                        widthRes = DimenIds._120wdp,
                        heightRes = DimenIds._114wdp,
                        colorRes = ColorRes.yellow
                    )
                    // Declared after the tile inside the same Box, so the badge is drawn on top of
                    // it.
                    ShowIf(showSpecialDayTimer) {
                        NewTaskBadge()
                    }
                }
                Box {
                    // The daily tile passes a null timer, so it shows no countdown.
                    ItemBlockContent2(
                        titleCategory = stringResource(id = StringRes.holiday_events_category_task_daily),
                        timerText = null,
                        onElementClick = {
                            onSelectTaskCategory(1.toByte())
                        },
                        bitmap = dailyHeaderBitmap,
                        isActive = isDailyTasksSelected.value,
                        widthRes = DimenIds._120wdp,
                        heightRes = DimenIds._114wdp,
                        colorRes = ColorRes.gray_blue
                    )
                    ShowIf(showDailyDayTimer) {
                        NewTaskBadge()
                    }
                }
            }

            // The two list rows are stacked in one Box. While the category switches, the outgoing
            // and incoming lists animate at the same time in the same space.
            Box(modifier = Modifier.fillMaxSize()){
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The special list sits at the end edge and slides by its full width to the
                    // right. For example, a 200-pixel-wide list enters from +200 and exits to
                    // +200.
                    AnimatedVisibility(
                        visible = selectedCategory == 0.toByte(),
                        enter = slideInHorizontally { it } + expandHorizontally(expandFrom = Alignment.End),
                        exit = slideOutHorizontally { it } + shrinkHorizontally(shrinkTowards = Alignment.End),
                    ) {
                        LazyColumn(state = listStateOne) {
                            // A null onShowTaskDialog makes the dialog action a no-op for every
                            // row, while onTaskClick is always invoked.
                            items(specialTasksList) { task ->
                                CommonTaskItem(
                                    width = DimenIds._50wdp,
                                    task = task,
                                    seasonCurrencyBitmap = seasonCurrencyBitmap,
                                    onShowTaskDialog = {
                                        onShowTaskDialog?.invoke(task)
                                    },
                                    onTaskClick = {
                                        onTaskClick(task)
                                    }
                                )
                            }
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxSize()) {
                    // Mirror of the special list: aligned to the start edge and sliding by its
                    // negative width, so it enters from and leaves toward the left.
                    AnimatedVisibility(
                        visible = selectedCategory == 1.toByte(),
                        enter = slideInHorizontally { -it } + expandHorizontally(expandFrom = Alignment.Start),
                        exit = slideOutHorizontally { -it } + shrinkHorizontally(shrinkTowards = Alignment.Start),
                    ) {
                        LazyColumn(state = listStateOne) {
                            items(dailyTasksList) { task ->
                                CommonTaskItem(
                                    width = DimenIds._50wdp,
                                    task = task,
                                    seasonCurrencyBitmap = seasonCurrencyBitmap,
                                    onShowTaskDialog = {
                                        onShowTaskDialog?.invoke(task)
                                    },
                                    onTaskClick = {
                                        onTaskClick(task)
                                    }
                                )
                            }
                        }
                    }
                }

                // Declared last in the Box, so the scrollbar draws over both lists. It is pinned
                // to the centre of the end edge, 8 wide and 5 in from the edge.
                CarouselWithState(
                    state = listStateOne,
                    modifier = Modifier
                        .padding(end = dimensionResource(id = DimenIds._5wdp))
                        .width(dimensionResource(id = DimenIds._8wdp))
                        .fillMaxHeight(HEIGHT_FILL_SCROLL_BAR)
                        .align(Alignment.CenterEnd),
                    style = ScrollbarDefaults.scrollbarColors(
                        brush,
                        brush2
                    ),
                )
            }
        }
    }
}
