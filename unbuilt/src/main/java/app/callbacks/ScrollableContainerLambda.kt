package app.callbacks

import androidx.compose.ui.node.TraversableNode
import gestures.ScrollableContainer
import kotlin.jvm.internal.Ref

/** Records whether an enabled scrollable container was met and stops the traversal once one is found. */
public class ScrollableContainerLambda(
    private val found: Ref.BooleanRef,
) : Function1<TraversableNode, Boolean> {
    override fun invoke(value: TraversableNode): Boolean {
        // Once found is true it stays true, and returning false then tells the traversal to stop.
        val isFound = if (!found.element) (value as ScrollableContainer).enabled else true
        found.element = isFound
        return !isFound
    }
}
