/*
 * Renders the filter button at position index of items, passing isEnabled true only when
 * filterState equals that item's id; index must lie within items.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.FilterItemRenderer(
    items: List<BpRewardsFilterButtonImageItem>,
    isTutorialEnabled: Boolean,
    isButtonFilterBlocked: Boolean,
    filterState: Int,
    listOfAlarmsForButtons: List<Int?>,
    isButtonsEnabledState: MutableState<Boolean>,
    onStartFilterButtonPressed: (Int) -> Unit,
    index: Int
) {
    val item = items[index]
    // Alarm counts are read at item.id - 1, so id 3 reads entry 2; a missing or null entry gives
    // 0.
    BpRewardsStartButton(
        modifier = Modifier,
        dustBitmap = item.image,
        isEnabled = filterState == item.id,
        isEnabledState = isButtonsEnabledState,
        isVisible = (!isTutorialEnabled) && !isButtonFilterBlocked,
        0f,
        count = listOfAlarmsForButtons.getOrNull(item.id - 1) ?: 0,
        onStartBtnClick = { onStartFilterButtonPressed(item.id) }
    )
}
