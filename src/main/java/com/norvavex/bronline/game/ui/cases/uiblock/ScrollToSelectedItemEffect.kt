/*
 * Animates to goToSelectItem with the offset negated, so a value of 120 leaves the item's start
 * 120 pixels inside the viewport.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal suspend fun ScrollToSelectedItemEffect(
    lazyRowScrollState: LazyListState,
    goToSelectItem: Int,
    centerOffsetForScroll: State<Int>
) {
    val centerOffset = -centerOffsetForScroll.value
    lazyRowScrollState.animateScrollToItem(goToSelectItem, centerOffset)
}
