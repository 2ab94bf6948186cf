/*
 * Shows reward items in a fixed-size, bordered, gradient box as a three-column scrolling grid and
 * asks for more items when the end is reached. A snapshotFlow over canScrollForward triggers
 * onItemsRequested, and a change of originalPos scrolls back to the first item. The cells come
 * from GridContentLambda, which receives the click callback and the shared enabled state. A
 * scrollbar is added only when there are more than nine items.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel
import com.norvavex.bronline.game.ui.widget.scroll.GridScrollbar

@Composable
fun BpRewardsLazyGridBlock(
    modifier: Modifier,
    list: List<BpRewardsServerItemModel>,
    isButtonsEnabledState: MutableState<Boolean>,
    originalPos: Int,
    filterState: Int,
    currentQuestTab: Int,
    onItemClick: (BpRewardsServerItemModel?, Int, Int, Int) -> Unit,
    onItemsRequested: () -> Unit
) {
    val scrollState = rememberLazyGridState()
    // This is a plain captured variable, not Compose state. The running effect keeps its own copy,
    // and it is cleared once the grid can scroll forward again, so onItemsRequested fires once
    // each time the end is reached.
    var isScrollAtBottomRequested = remember { false }

    // Keyed on scrollState, so the collector runs for as long as the same grid state is in use and
    // restarts only if a new state object appears.
    LaunchedEffect(scrollState) {
        // snapshotFlow emits the current value first and then only on changes. If the list fits
        // without scrolling, false arrives at once and onItemsRequested fires on first
        // composition.
        snapshotFlow { scrollState.canScrollForward }
            .collect { canScrollForward ->
                if (!canScrollForward && !isScrollAtBottomRequested) {
                    isScrollAtBottomRequested = true
                    onItemsRequested()
                } else if (canScrollForward) {
                    isScrollAtBottomRequested = false
                }
            }
    }

    // Runs on first composition and again each time originalPos changes, returning the grid to its
    // top.
    LaunchedEffect(originalPos) {
        // When the list is empty there is nothing to scroll to, so the call is skipped.
        if (list.isNotEmpty()) scrollState.scrollToItem(0)
    }

    // The border and the background share this shape, so the gradient follows the same rounded
    // corners as the border.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen._3wdp))

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .width(dimensionResource(id = R.dimen._748wdp))
            .height(dimensionResource(id = R.dimen._287wdp))
            .border(
                width = dimensionResource(id = R.dimen._2wdp),
                color = colorResource(id = R.color.darker_gray_blue),
                shape = shape
            )
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.black_gray_blue),
                        colorResource(id = R.color.blue_black)
                    )
                ),
                shape = shape
            ),
    ) {
        // Three fixed columns: ten items, for example, fill three rows and start a fourth.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            state = scrollState,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = dimensionResource(id = R.dimen._15wdp),
                    vertical = dimensionResource(id = R.dimen._5wdp)
                ),
            content = { GridContentLambda(
                list,
                filterState,
                currentQuestTab,
                isButtonsEnabledState,
                onItemClick
            ) }
        )

        // Nine items make three full rows, so the scrollbar appears from the tenth item onward.
        if (list.size > 9) {

            // countOfColumns must match GridCells.Fixed(3) above. Sharing scrollState makes the
            // thumb follow the grid's scroll position.
            GridScrollbar(
                brush = Brush.horizontalGradient(
                    listOf(
                        colorResource(id = R.color.darker_gray),
                        colorResource(id = R.color.darker_gray)
                    )
                ),
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = dimensionResource(id = R.dimen._6wdp))
                    .padding(vertical = dimensionResource(id = R.dimen._10wdp))
                    .width(dimensionResource(id = R.dimen._5wdp))
                    .align(Alignment.CenterEnd),
                countOfColumns = 3,
                state = scrollState
            )
        }
    }
}
