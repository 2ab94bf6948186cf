/*
 * Gives one callable type to several one-argument callbacks, picked by caseIndex: a craft-element
 * status filter, a BillingLogger result forwarder and a map-entry formatter.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.gui.inventory.BillingLogger
import craftmodel.CraftElement
import app.model.ItemStatus

/**
 * Single-argument lambda whose body is chosen by [caseIndex]; [target] holds the captured value.
 */
class CraftFilterLambda(
    val target: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val element = p1 as CraftElement
                val key1 = 7
                val key2 = 6
                val filters = target as List<Int>
                // Keys 6 and 7 together, or neither, keep every element, only 6 keeps
                // AVAILABLE_FOR_CRAFTING elements and only 7 keeps the rest. Example: filters [6]
                // rejects an element with any other status.
                return (filters.contains(key2) && filters.contains(key1)) ||
                        if (filters.contains(key2)) {
                            element.status == ItemStatus.AVAILABLE_FOR_CRAFTING
                        } else if (filters.contains(key1)) {
                            element.status != ItemStatus.AVAILABLE_FOR_CRAFTING
                        } else {
                            true
                        }
            }

            1 -> {
                val logger = target as BillingLogger
                // Casting a non-Boolean argument throws ClassCastException before the logger is
                // called.
                val onSuccess = p1 as Boolean
                return BillingLogger.onBooleanResult(logger)
            }

            else -> {
                val map = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // A key or value that is the map itself prints as (this Map), so formatting a map
                // that contains itself does not recurse endlessly.
                return builder
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (entry.value === map) "(this Map)" else entry.value.toString())
                    .toString()
            }
        }
    }
}
