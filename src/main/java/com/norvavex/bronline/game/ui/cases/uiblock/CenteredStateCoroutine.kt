/*
 * Sets isCentered to whether index is the selected one; nothing in it suspends.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.runtime.MutableState

suspend fun CenteredStateCoroutine(
    selectedItemIndex: MutableState<Int>,
    index: Int,
    isCentered: MutableState<Boolean>
) {
    isCentered.value = (selectedItemIndex.value == index)
}
