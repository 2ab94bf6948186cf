/*
 * Placement block that lets the Measurer position every child from the Placeables recorded during
 * ConstraintMeasurePolicy's measure pass.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacementBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Placeable.PlacementScope.() -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared in Measurer, hence
        // with(measurer).
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
