/*
 * Delayed press start: after the tap indication delay the job emits the press and then stores it
 * on the clickable node.
 */
package app.callbacks

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Emits [press] after the tap indication delay and stores it on the node. */
public class ClickablePressStartJob(
    private val interactionSource: MutableInteractionSource,
    private val press: PressInteraction.Press,
    private val node: ClickableNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the job during this wait leaves the press unemitted and the node unchanged.
        delay(ClickableConstants.TAP_INDICATION_DELAY)
        interactionSource.emit(press)
        node.pressInteraction = press
    }
}
