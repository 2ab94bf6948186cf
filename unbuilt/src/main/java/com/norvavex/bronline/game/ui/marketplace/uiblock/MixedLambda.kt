/*
 * One callable holds two bodies chosen by kind, and each reads captured as a different type. Kind
 * 0 treats captured as a Brush and hands it, wrapped in an ElectricMultiLambda of kind 2, to the
 * CacheDrawScope input. Any other kind treats captured as a MutableState<Boolean> and passes it to
 * w2_2.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import com.norvavex.bronline.game.gui.electric.ui.ElectricMultiLambda
import g1.s0_2
import p0.w2_2

// kind selects which of the merged lambda bodies runs
class MixedLambda(
    private val captured: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val brush = captured as Brush
                (input as CacheDrawScope).b(ElectricMultiLambda(brush, 2))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Boolean>
                val effectScope = input as s0_2
                w2_2(state)
            }
        }
    }
}
