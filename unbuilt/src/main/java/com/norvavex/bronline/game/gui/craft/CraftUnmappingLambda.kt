/*
 * Maps an argument chosen by caseIndex: a craft element to its categoryId, or two floats to one
 * packed 64-bit value.
 */
package com.norvavex.bronline.game.gui.craft

import craftmodel.CraftElement

/**
 * Single-argument lambda whose body is chosen by [caseIndex].
 */
class CraftUnmappingLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val element = p1 as CraftElement
                return element.categoryId
            }

            1 -> {
                val scope = p1 as androidx.compose.ui.layout.v_2.a_2
                return Unit
            }

            else -> {
                val vector = p1 as y.p_2
                val first = vector.a
                val second = vector.b
                // The mask stops a negative second bit pattern, sign-extended by toLong, from
                // overwriting the high half that holds first.
                return y1.e_2(
                    (((first.toRawBits().toLong() shl 32) or
                            (second.toRawBits().toLong() and 0xFFFFFFFFL))),
                )
            }
        }
    }
}
