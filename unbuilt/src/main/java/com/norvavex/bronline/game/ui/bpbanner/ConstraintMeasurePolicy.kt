/*
 * Measures and places a constraint layout's children through a Measurer. measure runs
 * performMeasure with the constraint set, which fills a map from each child to its placeable, and
 * the placement block then lays out the same children from that map. Reading the two boolean
 * states during measure ties remeasurement to them, which ToggleRemeasureAction relies on when it
 * flips remeasureRequesterState.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import java.util.LinkedHashMap

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map on each pass keeps placeables from an earlier measurement out of placement.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // The value is read only to subscribe, so a change to it triggers a new measure.
        contentTracker.value
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, optimizationLevel)
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height, emptyMap(), ConstraintPlacementBlock(measurer, measurables, placeableMap))
    }

    class ConstraintPlacementBlock(
        private val measurer: Measurer,
        private val measurables: List<Measurable>,
        private val placeableMap: MutableMap<Measurable, Placeable>
    ) : Function1<Placeable.PlacementScope, Unit> {
        override fun invoke(placementScope: Placeable.PlacementScope) {
            with(measurer) {
                placementScope.performLayout(measurables, placeableMap)
            }
        }
    }
}
