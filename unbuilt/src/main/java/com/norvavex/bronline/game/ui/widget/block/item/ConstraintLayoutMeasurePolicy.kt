// Measurer and its members are internal to ConstraintLayout
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Hands both measuring and placing to the shared Measurer; the placeables from one measure pass
 * reach placement through PlacementLambda.
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure writes each child's placeable here, and the same map is handed to the
        // placement step.
        val map = mutableMapOf<Measurable, Placeable>()
        // Reading the states subscribes the measurement to their changes
        @Suppress("UNUSED_VARIABLE")
        val captured = contentTracker.value
        // Measures the children into map and returns the container size, which becomes this
        // layout's width and height.
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, map, optimizationLevel)
        val width = layoutSize.width
        val height = layoutSize.height
        // Only the read matters: ToggleRemeasureAction flips this flag, which makes Compose run
        // this measure pass again.
        @Suppress("UNUSED_VARIABLE")
        val requested = remeasureRequesterState.value
        // No alignment lines are reported.
        return layout(width, height, emptyMap(), PlacementLambda(measurer, measurables, map))
    }

    private class PlacementLambda(
        private val measurer: Measurer,
        private val measurables: List<Measurable>,
        private val placeableMap: Map<Measurable, Placeable>
    ) : (Placeable.PlacementScope) -> Unit {
        /**
         * performLayout is an extension on PlacementScope declared inside Measurer, so it needs
         * measurer as the receiver.
         */
        override fun invoke(scope: Placeable.PlacementScope) {
            with(measurer) {
                scope.performLayout(measurables, placeableMap)
            }
        }
    }
}
