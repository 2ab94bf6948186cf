package com.norvavex.bronline.game.ui.clicker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Shifts the overlay from the tapped position by the given inset on both axes
class ClickerOffsetLambda(
    val offsetPacked: Offset,
    val inset: Float
) : (Density) -> IntOffset {
    override fun invoke(d: Density): IntOffset {
        // A tap at (100.4, 200.6) with inset 24 at density 2 subtracts 48 px, giving (52, 153).
        val x: Int = offsetPacked.x.roundToInt() - with(d) { inset.dp.roundToPx() }
        val y: Int = offsetPacked.y.roundToInt() - with(d) { inset.dp.roundToPx() }
        return IntOffset(x, y)
    }
}
