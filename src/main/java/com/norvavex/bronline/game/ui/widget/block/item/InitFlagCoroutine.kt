/*
 * Marks the interface as initialised by setting the shared flag to true.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.runtime.MutableState

private suspend fun InitFlagCoroutine (
    isInitInterface: MutableState<Boolean>,
) {
    isInitInterface.value = true
}
