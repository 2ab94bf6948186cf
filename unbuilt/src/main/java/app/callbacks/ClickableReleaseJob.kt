package app.callbacks

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import jobs.JobWaiter
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the node's pending press job, if any, then emits a press at [pressPosition]
 * immediately followed by its release.
 */
public class ClickableReleaseJob(
    private val node: ClickableNode,
    private val pressPosition: Offset,
    private val interactionSource: MutableInteractionSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pressJob = node.pressJob
        if (pressJob != null) {
            // Waiting on a pending press job first means its own emissions come before this press
            // and release.
            JobWaiter.await(pressJob)
        }
        val press = PressInteraction.Press(pressPosition)
        val release = PressInteraction.Release(press)
        // The press goes out before its release, so collectors see the pair in order.
        interactionSource.emit(press)
        interactionSource.emit(release)
    }
}
