/*
 * Implements scrolling as a layout step. The child is measured with the scroll axis unbounded,
 * this node takes the child's size clipped to the incoming maximum, and the overflow becomes the
 * scroll range. Placement then stores that range and the content size in the shared
 * CarouselSaveState, clamps the state's value into it and shifts the child against it, so readers
 * such as SliderVerticalScroller see an updated range only after a layout pass.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable

internal class ScrollingLayoutModifier(
    private val scrollerState: CarouselSaveState,
    private val isReversed: Boolean,
    private val isVertical: Boolean
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The scroll axis must arrive bounded; with an infinite maximum the viewport would equal
        // the content and leave nothing to scroll, so measurement fails at once.
        if (isVertical) {
            if (constraints.maxHeight == Constraints.Infinity) {
                throw IllegalStateException("Nesting scrollable in the same direction layouts like LazyColumn and Column(Modifier.verticalScroll()) is not allowed. If you want to add a header before the list of items please take a look on LazyColumn component which has a DSL api which allows to first add a header via item() function and then the list of items via items().")
            }
        } else if (constraints.maxWidth == Constraints.Infinity) {
            throw IllegalStateException("Nesting scrollable in the same direction layouts like LazyRow and Row(Modifier.horizontalScroll() is not allowed. If you want to add a header before the list of items please take a look on LazyRow component which has a DSL api which allows to first add a fixed element via item() function and then the list of items via items().")
        }

        // Only the scroll axis is opened up; the cross axis keeps the parent's limits.
        val childConstraints = constraints.copy(
            maxHeight = if (isVertical) Constraints.Infinity else constraints.maxHeight,
            maxWidth = if (isVertical) constraints.maxWidth else Constraints.Infinity
        )
        val placeable = measurable.measure(childConstraints)

        // Example: a 1000 px tall child in a 400 px vertical viewport gives height 400 and a range
        // of 600; a child shorter than the viewport gives a range of 0.
        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        val height = placeable.height.coerceAtMost(constraints.maxHeight)

        val scrollHeight = placeable.height - height
        val scrollWidth = placeable.width - width
        return layout(width, height) {
            placeScrolledChild(
                scrollerState = scrollerState,
                side = if (isVertical) scrollHeight else scrollWidth,
                contentSize = if (isVertical) placeable.height else placeable.width,
                placeable = placeable,
                scope = this
            )
        }
    }

    private fun placeScrolledChild(
        scrollerState: CarouselSaveState,
        side: Int,
        contentSize: Int,
        placeable: Placeable,
        scope: Placeable.PlacementScope
    ) {
        scrollerState.maxValue = side
        scrollerState.contentSize = contentSize
        val value = scrollerState.value
        // Clamping covers a value left outside a range that has since shrunk.
        val offsetCoerced = value.coerceIn(0, side)
        // Reversed layout anchors the end: with side 600, value 0 gives offset -600 and value 600
        // gives 0; normal layout maps value 200 to -200.
        val offset = when {
            isReversed -> {
                offsetCoerced - side
            }
            else -> {
                -offsetCoerced
            }
        }
        with(scope) {
            // Relative placement mirrors the horizontal offset in right-to-left layouts.
            placeable.placeRelativeWithLayer(
                if (isVertical) 0 else offset,
                if (isVertical) offset else 0
            )
        }
    }

    /**
     * Equality covers all three constructor values, so a recreated modifier with the same state
     * and flags compares equal and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingLayoutModifier) return false

        if (scrollerState != other.scrollerState) return false
        if (isReversed != other.isReversed) return false
        if (isVertical != other.isVertical) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerState.hashCode()
        result = 31 * result + isReversed.hashCode()
        result = 31 * result + isVertical.hashCode()
        return result
    }

    /**
     * Intrinsic sizes pass straight through from the child.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }

    override fun toString() =
        "ScrollingLayoutModifier(scrollerState=$scrollerState, isReversed=$isReversed, isVertical=$isVertical)"
}
