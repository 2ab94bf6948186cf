package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** ToggleResetLambda's re-enable after a reset: after the click spacing both states are true again. */
class StopSpamEnableBothAfterDelay(
    private val activeState: MutableState<Boolean>,
    private val openState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(CLICK_SPACING_MS)
        activeState.value = true
        openState.value = true
    }
}
