/*
 * One callable holds two bodies, and kind picks between them. Kind 0 switches a graphics layer to
 * offscreen compositing. Any other kind only casts its input to Long, which throws
 * ClassCastException for anything else.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

// kind selects which of the merged lambda bodies runs
class IntSwitchLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (input as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            else -> {
                input as Long
                Unit
            }
        }
    }
}
