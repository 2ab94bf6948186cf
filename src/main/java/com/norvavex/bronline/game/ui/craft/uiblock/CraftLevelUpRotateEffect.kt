package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Always clears rotate, and sets isRotated to true only while isMoving is true; it never sets
 * isRotated back to false.
 */
internal fun CraftLevelUpRotateEffect(
    rotate: MutableState<Boolean>,
    isMoving: State<Boolean>,
    isRotated: MutableState<Boolean>
) {
    rotate.value = false

    if (isMoving.value) {
        isRotated.value = true
    }
}
