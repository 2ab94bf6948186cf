/*
 * Measure policy for a constraint-based layout: it hands child measurement to a Measurer using a
 * fixed ConstraintSet and optimization level, then places the children from what that pass
 * recorded. Reading the two states during measurement makes Compose run it again whenever either
 * of them changes.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

class BpRewardsConstraintMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map, and performLayout later reads the same map. The linked
        // map keeps children in insertion order, and both steps need this one instance.
        val placeables = linkedMapOf<Measurable, Placeable>()
        // reading the state subscribes this measurement to its changes
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel,
        )
        // The value is read only to subscribe this measurement, so a write to the requester state
        // forces a new measure pass.
        remeasureRequesterState.value
        // The size computed by the Measurer becomes this layout's own size, with no alignment
        // lines.
        return layout(size.width, size.height, emptyMap()) {
            with(measurer) {
                // Placement happens in the layout phase, so it uses the placeables recorded during
                // measurement rather than measuring again.
                performLayout(measurables, placeables)
            }
        }
    }
}
