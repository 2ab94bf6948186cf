/*
 * MeasurePolicy for a constraint layout. Each measure pass asks the Measurer to solve the
 * constraint set against the incoming constraints and fills a map from each child to its
 * Placeable. It then reports the packed size. Placement is deferred to PlaceChildren, which reuses
 * that same map, so measuring must finish before placing.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer
import u3.m_2
import java.util.LinkedHashMap

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: m_2,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        var measureResult: MeasureResult
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the state while discarding its value subscribes this measure pass to it, so any
        // change to it triggers a remeasure.
        contentTracker.value

        val measureResultOffset = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )
        }
        // This read works the same way for the flag that ToggleRemeasureAction flips. It still
        // happens inside the measure scope, so it is recorded even though it comes after
        // performMeasure.
        remeasureRequesterState.value

        // Width is packed in the high 32 bits, height in the low 32 bits
        val width = (measureResultOffset shr 32).toInt()
        // For example, a packed value of 0x000000C800000064 gives width 200 from the high half and
        // height 100 from the masked low half.
        val height = (measureResultOffset and 0xFFFFFFFFL).toInt()

        measureResult = layout(
            width = width,
            height = height,
            placementBlock = PlaceChildren(
                measurer = measurer,
                measurables = measurables,
                placeableMap = placeableMap
            )
        )
        return measureResult
    }
}
