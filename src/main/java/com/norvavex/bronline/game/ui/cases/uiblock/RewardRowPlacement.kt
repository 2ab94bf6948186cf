/*
 * Placement block that puts the measured reward child into the width reserved by
 * RewardRowMeasurePolicy.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.ui.layout.Placeable

class RewardRowPlacement(
    private val index: Int,
    private val startSpace: Int,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Only the first item is shifted. The last item's endSpace is trailing room, so its child
        // stays at x = 0.
        val x = if (index == 0) startSpace else 0
        with(scope) { placeable.placeRelative(x, 0) }
    }
}
