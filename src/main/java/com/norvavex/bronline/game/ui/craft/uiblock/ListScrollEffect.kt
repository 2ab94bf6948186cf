/*
 * Suspends on scrollToItem, so it must run in a coroutine. It compares the list size and screen
 * with the values remembered from the previous run. On a change it scrolls to the top and selects
 * the first element.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.WorkMode
import craftmodel.CraftElement

/**
 * Effect to manage list scrolling behavior
 */
suspend fun ListScrollEffect(
    allElements: List<CraftElement>,
    currentScreen: WorkMode,
    listState: LazyListState,
    onItemClick: (CraftElement) -> Unit,
    oldListSize: MutableIntState,
    oldScreen: MutableState<WorkMode>,
    selectedIndex: MutableIntState
) {
    // For example, a size going from 5 to 6, or the same size on a new screen, triggers a reset;
    // an empty list never does, yet size 0 is still recorded below.
    val isScreenChanged = allElements.isNotEmpty() &&
        (oldListSize.intValue != allElements.size || currentScreen != oldScreen.value)
    if (isScreenChanged) {
        oldScreen.value = currentScreen
        oldListSize.intValue = allElements.size
        listState.scrollToItem(0)
        val firstItem = allElements.firstOrNull()
        firstItem?.let { onItemClick(it) }
        selectedIndex.intValue =
            if (firstItem != null) { 0 } else { -1 }
    } else {
        oldListSize.intValue = allElements.size
        oldScreen.value = currentScreen
    }
}
