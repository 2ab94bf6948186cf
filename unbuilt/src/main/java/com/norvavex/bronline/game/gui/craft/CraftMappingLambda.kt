/*
 * Maps an argument to a derived value chosen by caseIndex: a craft element to its sortOrder, or a
 * packed 64-bit field to two floats.
 */
package com.norvavex.bronline.game.gui.craft

import craftmodel.CraftElement

/**
 * Single-argument lambda whose body is chosen by [caseIndex].
 */
class CraftMappingLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val element = p1 as CraftElement
                return element.sortOrder
            }

            1 -> {
                val args = p1 as List<Any>
                val d1 = (args[0] as Boolean?)!!
                val d2 = (args[1] as d3.j?)!!
                return d3.z_2(d1, 0)
            }

            else -> {
                val offset = p1 as y1.e_2
                // The high 32 bits become the first float and the low 32 bits the second,
                // reversing the packing in CraftUnmappingLambda.
                return y.p_2(
                    Float.fromBits(((offset.a shr 32) and 0xFFFFFFFFL).toInt()),
                    Float.fromBits((offset.a and 0xFFFFFFFFL).toInt())
                )
            }
        }
    }
}
