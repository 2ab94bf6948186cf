/*
 * Suspends for 5000 milliseconds, then clears the tooltip flag by setting it to false.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun TooltipAutoHideEffect(isNeedShowTooltip: MutableState<Boolean>) {
    delay(5000L)
    isNeedShowTooltip.value = false
}
