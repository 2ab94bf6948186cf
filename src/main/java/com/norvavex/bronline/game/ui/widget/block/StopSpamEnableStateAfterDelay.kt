package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** ToggleResetLambda's re-enable without a reset: after the click spacing the active state is true again. */
class StopSpamEnableStateAfterDelay(
    private val activeState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(CLICK_SPACING_MS)
        activeState.value = true
    }
}
