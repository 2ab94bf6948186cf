/*
 * Supplies callbacks chosen by caseIndex: an availability filter for craft elements, an Int
 * forwarder to BillingLogger, a loop over captured entries and a Boolean setter on a captured
 * holder.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.gui.inventory.BillingLogger
import craftmodel.CraftElement
import app.model.ItemStatus

/**
 * Single-argument lambda whose body is chosen by [caseIndex]; [target] holds the captured value.
 */
class CraftViewLambda(
    val target: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val element = p1 as CraftElement
                val key1 = 9
                val key2 = 8
                val filters = target as List<Int>
                // Keys 8 and 9 together, or neither, keep every element, only 8 drops UNAVAILABLE
                // elements and only 9 keeps just those. Example: filters [9] keeps an UNAVAILABLE
                // element.
                return (filters.contains(key2) && filters.contains(key1)) ||
                        if (filters.contains(key2)) {
                            element.status != ItemStatus.UNAVAILABLE
                        } else if (filters.contains(key1)) {
                            element.status == ItemStatus.UNAVAILABLE
                        } else {
                            true
                        }
            }

            1 -> {
                val logger = target as BillingLogger
                val value = p1 as Int
                return BillingLogger.onIntResult(logger, value)
            }

            2 -> {
                val queue = target as i1.c_2<*>
                val scope = p1 as androidx.compose.ui.layout.v_2.a_2
                var index = 0
                val list = queue.a
                val max = queue.c
                // Only the first c entries of a are visited, so slots at or past that count are
                // skipped.
                while (index < max) {
                    (list[index] as q2.e0_2).m()
                    index++
                }
                return Unit
            }

            else -> {
                val holder = target as p0.t1_2
                val newValue = p1 as Boolean
                // Casting a non-Boolean argument throws ClassCastException before the write.
                holder.q.value = newValue
                return Unit
            }
        }
    }
}
