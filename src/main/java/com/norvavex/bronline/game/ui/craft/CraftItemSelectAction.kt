/*
 * Performs the same two writes as CraftItemClickAction, keyed by the captured index. Tooltip
 * visibility follows isFullyVisible, and the selected position becomes index.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CraftItemSelectAction(
    private val index: Int,
    private val isNeedShowTooltip: MutableState<Boolean>,
    private val selectedItemPosition: MutableIntState
): (Boolean) -> Unit {
    override fun invoke(isFullyVisible: Boolean) = run {
        isNeedShowTooltip.value = isFullyVisible
        selectedItemPosition.intValue = index
    }
}
