package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** ConfirmActionLambda's re-enable: after the click spacing the (optional) enabled state is true again. */
class ClickAnimateEnableAfterDelay(
    private val enabledState: MutableState<Boolean>?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(CLICK_SPACING_MS)
        enabledState?.value = true
    }
}
