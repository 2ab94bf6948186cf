package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

// Several lambda bodies in one class; kind selects which one runs.
class PackedFloatLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The mask 4294967295L keeps the low 32 bits, and shr 32 takes the high 32 bits.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
            // The layer setter returns nothing, so Unit is returned to fit the (Any?) -> Any?
            // signature.
            Unit
        }
        // Unpacks the two floats kept in the high and low 32 bits.
        else -> (p1 as p3.g_2).a.let { AnimationVector2D(Float.fromBits((it shr 32).toInt()),
            Float.fromBits((it and 4294967295L).toInt())) }
    }
}
