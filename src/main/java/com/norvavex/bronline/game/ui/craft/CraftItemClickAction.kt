/*
 * Click callback that writes two shared states. Tooltip visibility becomes the item's
 * isFullyVisible flag, and the selected position becomes the captured lastIndex.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CraftItemClickAction(
    private val lastIndex: Int,
    private val isNeedShowTooltip: MutableState<Boolean>,
    private val selectedItemPosition: MutableIntState
): (Boolean) -> Unit {
    override fun invoke(isFullyVisible: Boolean) = run {
        isNeedShowTooltip.value = isFullyVisible
        selectedItemPosition.intValue = lastIndex
    }
}
