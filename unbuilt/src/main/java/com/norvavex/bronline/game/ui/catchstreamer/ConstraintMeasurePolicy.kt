/*
 * Measure policy for a constraint layout. The Measurer sizes all children against the constraint
 * set and fills a map with each child's Placeable. That map then goes to ConstraintPlacementBlock,
 * so placement reuses the children measured in this pass. ToggleConstraintAction flips
 * remeasureRequesterState and marks the constraint set dirty, and that state read makes Compose
 * run this measure again.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Both MutableState parameters must be the same instances the caller updates; otherwise the state
 * reads below never trigger a remeasure.
 */
class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is made in each pass. performMeasure fills it, and the same instance must
        // reach the placement block.
        val map = mutableMapOf<Measurable, Placeable>()
        contentTracker.value // State read so that content changes trigger remeasurement
        // The returned size becomes this layout's size; optimizationLevel is passed through
        // unchanged to the Measurer.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        remeasureRequesterState.value // State read so that toggling it triggers remeasurement
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintPlacementBlock(measurer, measurables, map)
        )
    }
}
