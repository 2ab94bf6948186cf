/*
 * Showing the sheet marks it painted at once. Hiding resets offsetY, keeps it painted for 300 ms,
 * then unpaints it. Cancellation during the delay leaves the painted flag true.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun marketplaceBottomSheetEffect(
    isBottomSheetBlockVisible: Boolean,
    offsetY: MutableState<Float>,
    isBottomSheetPainted: MutableState<Boolean>
) {
    if (isBottomSheetBlockVisible) {
        isBottomSheetPainted.value = true
    } else {
        offsetY.value = 0f
        delay(300L)

        isBottomSheetPainted.value = false
    }
}
