package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Suspends for delay milliseconds, then sets rotate to true; if cancelled during the wait, it
 * leaves rotate unchanged.
 */
internal suspend fun CraftLevelUpDelayRotateEffect(
    delay: Long,
    rotate: MutableState<Boolean>
) {
    delay(delay)
    rotate.value = true
}
