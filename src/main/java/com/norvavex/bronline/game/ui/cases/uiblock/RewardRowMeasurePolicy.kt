/*
 * Measures the one child of a reward row item, and pads the first and last items so that they can
 * sit centred within parentWidth. The leading space it computes goes to RewardRowPlacement, which
 * positions the child.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import com.norvavex.bronline.game.ui.cases.uiblock.RewardRowPlacement
import model.CaseReward

/**
 * The index is checked against allRewards.lastIndex, so the list must be the same one the row is
 * built from.
 */
class RewardRowMeasurePolicy(
    private val index: Int,
    private val parentWidth: Int,
    private val allRewards: List<CaseReward>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurables.first().measure(constraints)
        // For example, parentWidth 300 and a child 100 wide give startSpace (300 - 100) / 2 = 100.
        // Every other item gets 0.
        val startSpace = if (index == 0) (parentWidth - placeable.width) / 2 else 0
        // A single reward is both first and last (index 0 == lastIndex 0), so it gets both spaces:
        // 100 + 100 + 100 = 300, the full parent width.
        val endSpace = if (index == allRewards.lastIndex) (parentWidth - placeable.width) / 2 else 0
        return layout(
            width = placeable.width + startSpace + endSpace,
            height = placeable.height,
            placementBlock = RewardRowPlacement(index, startSpace, placeable)
        )
    }
}
