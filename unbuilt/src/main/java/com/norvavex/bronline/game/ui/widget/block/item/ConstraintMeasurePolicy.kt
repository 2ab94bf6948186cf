/*
 * Measure policy for a ConstraintLayout built on the library's Measurer, which the file-level
 * suppression makes reachable. Each pass reads two Compose states, so a change to either triggers
 * a new pass. The Measurer then solves the constraint set and measures the children into a fresh
 * map. ConstraintPlacementBlock then places them using that same map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import java.util.LinkedHashMap

private class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map for each pass, which performMeasure fills with each child's placeable and
        // the placement block reads back.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value // tracked read
        return measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        ).run {
            // Read inside the measure block so that RemeasureOnClick's toggle of this state
            // invalidates the measurement; the value itself is unused.
            remeasureRequesterState.value // tracked read

            val placementBlock = ConstraintPlacementBlock(measurer, measurables, placeables)
            layout(width, height, emptyMap(), placementBlock)
        }
    }

    // Places the measured children at the positions computed by the measurer
    private class ConstraintPlacementBlock(
        private val measurer: Measurer,
        private val measurables: List<Measurable>,
        private val placeableMap: MutableMap<Measurable, Placeable>
    ) : Function1<Placeable.PlacementScope, Unit> {
        override fun invoke(scope: Placeable.PlacementScope) {
            with(measurer) {
                scope.performLayout(measurables, placeableMap)
            }
        }
    }
}
