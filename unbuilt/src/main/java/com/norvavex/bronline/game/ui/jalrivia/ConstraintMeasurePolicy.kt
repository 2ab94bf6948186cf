/*
 * Measure policy for a constraint layout. measure passes the children and the constraint set to
 * the Measurer, which fills a Measurable-to-Placeable map and returns the layout size. The
 * placement block then hands that same map back to the Measurer to position the children. Reading
 * both boolean states during measuring makes any change to either one trigger a new measurement.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintMeasurePolicy(
    val contentTracker: MutableState<Boolean>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is built on each pass and shared with the placement block, so placement uses
        // only the placeables from this pass.
        val map = LinkedHashMap<Measurable, Placeable>()
        // Read so that changes of this state trigger a new measurement
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // Read so that changes of this state trigger a new measurement
        remeasureRequesterState.value

        // No alignment lines are reported; width and height come straight from the Measurer's
        // result.
        return layout(
            layoutSize.width, layoutSize.height, mapOf(),
            ConstraintPlacementBlock(measurer, measurables, map)
        )
    }

    class ConstraintPlacementBlock(
        private val measurer: Measurer,
        private val measurables: List<Measurable>,
        private val map: MutableMap<Measurable, Placeable>
    ) : Function1<Placeable.PlacementScope, Unit> {

        /**
         * Runs in the placement phase, after measure has filled map for the same measurables list.
         */
        override fun invoke(p1: Placeable.PlacementScope) {
            measurer.performLayout(p1, measurables, map)
        }
    }
}
