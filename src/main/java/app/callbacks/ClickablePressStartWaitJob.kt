/*
 * Suspendable job that announces a press on the interaction source at once, without waiting and
 * without recording the press anywhere.
 */
package app.callbacks

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/** Emits [press] right away. */
public class ClickablePressStartWaitJob(
    private val interactionSource: MutableInteractionSource,
    private val press: PressInteraction.Press,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The emit call may suspend until collectors take it.
        interactionSource.emit(press)
    }
}
