/*
 * Copies the centered index into selectedBottomItemIndex and reports it through selectItem. It
 * does nothing when no item is centered (null) or when the index has not changed.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState

internal fun SyncSelectedItemIndexEffect(
    centeredIndex: State<Int?>,
    selectedBottomItemIndex: MutableIntState,
    selectItem: (Int) -> Unit
) {
    val centerIndex = centeredIndex.value ?: return
    if (selectedBottomItemIndex.intValue == centerIndex) return
    selectItem(centerIndex)
    selectedBottomItemIndex.intValue = centerIndex
}
