/*
 * Acts as the measure block for a layout modifier: the child gets transposed constraints, its size
 * is reported transposed back, and placement goes to ScrollerPlacementLambda kind 0, which lifts
 * the child by its own height.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// Measures the child with width and height swapped so a horizontal slider can be shown vertically
internal class ScrollerLayoutMeasurer : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(
            Constraints(
                minWidth = constraints.minHeight,
                maxWidth = constraints.maxHeight,
                minHeight = constraints.minWidth,
                maxHeight = constraints.maxWidth
            )
        )

        // Example: a child measured 300 wide by 40 tall reports 40 by 300.
        val width = placeable.height
        val height = placeable.width

        return scope.layout(width, height, emptyMap(), ScrollerPlacementLambda(placeable, 0))
    }
}
