/*
 * Emits the release for a press that was already emitted, as a suspendable job run with a
 * coroutine scope.
 */
package app.callbacks

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/** Emits the release of [press]. */
public class ClickablePressReleaseJob(
    private val interactionSource: MutableInteractionSource,
    private val press: PressInteraction.Press,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wrapping the original press lets collectors pair this release with it.
        val release = PressInteraction.Release(press)
        interactionSource.emit(release)
    }
}
