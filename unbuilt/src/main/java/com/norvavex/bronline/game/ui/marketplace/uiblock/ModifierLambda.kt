package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

/**
 * Shared lambda: kind 0 configures an offscreen graphics layer, kind 1 is an
 * empty placement block, any other kind converts a packed size into a pair of ints.
 */
class ModifierLambda(private val kind: Int) : (Any) -> Any {
    /**
     * The casts throw ClassCastException if p1 does not match the type expected for the given
     * kind.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val scope = p1 as GraphicsLayerScope
            // Offscreen compositing draws the layer into a separate buffer before it is blended.
            scope.compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        1 -> {
            p1 as Placeable.PlacementScope
            Unit
        }
        else -> {
            val p = (p1 as p3.l_2).a
            // Splits the packed Long into its high and low 32 bits. For example,
            // 0x0000006400000032 gives 100 and 50.
            y.p_2((p ushr 32).toInt(), (p and 0xFFFFFFFFL).toInt())
        }
    }
}
