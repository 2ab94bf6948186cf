/*
 * Re-centers the selected item of a lazy row. If a scroll starts while the item is flagged as
 * centered, it clears the flag and returns. Once scrolling stops with the flag cleared, it
 * animates to selectedBottomItemIndex and then sets the flag again.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState

internal suspend fun ScrollToCenterWhenNotCenteredEffect(
    lazyRowScrollState: LazyListState,
    selectedBottomItemIndex: MutableIntState,
    itemInCenterPosition: MutableState<Boolean>,
    centerOffsetForScroll: State<Int>
) {
    if (lazyRowScrollState.isScrollInProgress && itemInCenterPosition.value) {
        itemInCenterPosition.value = false
        return
    }

    if (!lazyRowScrollState.isScrollInProgress && !itemInCenterPosition.value) {
        val centerOffset = -centerOffsetForScroll.value
        lazyRowScrollState.animateScrollToItem(
            selectedBottomItemIndex.intValue,
            centerOffset
        )
        itemInCenterPosition.value = true
    }
}
