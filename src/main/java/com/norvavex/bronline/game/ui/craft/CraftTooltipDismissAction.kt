/*
 * Hides the tooltip by setting the shared isNeedShowTooltip state to false. This reverses the
 * value written by the click and select actions.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.MutableState

class CraftTooltipDismissAction(
    private val isNeedShowTooltip: MutableState<Boolean>
): () -> Unit {
    override fun invoke() = run { isNeedShowTooltip.value = false }
}
