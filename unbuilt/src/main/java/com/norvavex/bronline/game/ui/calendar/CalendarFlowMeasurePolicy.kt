/*
 * Measure policy that hands the measuring and placing of all children to a Measurer using the
 * given constraint set and optimization level. A map filled during measurement carries each
 * child's Placeable into the placement block, so measuring must finish before layout runs. Reading
 * the two state values inside measure ties re-measurement to changes in them, such as a flip of
 * the state that CalendarRemeasureAction toggles.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import g1.MutableState
import p3.Constraints
import q2.Measurable
import q2.MeasurePolicy
import q2.MeasureResult
import u3.ConstraintSetForInlineDsl
import u3.Measurer

class CalendarFlowMeasurePolicy(
    private val contentTracker: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val measureScope = this
        // performMeasure fills this map, and performLayout reads it back in the placement block.
        val map: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Read to subscribe the measurement to content and remeasure-request changes
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            measureScope.layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        remeasureRequesterState.value
        return measureScope.layout(
            size.width,
            size.height,
            emptyMap()
        ) {
            with(measurer) { performLayout(measurables, map) }
        }
    }

}
