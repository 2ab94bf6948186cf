/*
 * One callable holds two bodies chosen by kind. Kind 0 switches a graphics layer to offscreen
 * compositing. Any other kind casts input to x0_2 and passes it, with v1_2.a and null, to c on the
 * value held lazily in v1_2.b.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import q1.r_2
import y.v1_2
import y.x0_2

// kind selects which of the merged lambda bodies runs
class PointerInputLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (input as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            else -> {
                val target = input as x0_2
                ((v1_2.b as Lazy<*>).value as r_2).c(target, v1_2.a, null)
                Unit
            }
        }
    }
}
