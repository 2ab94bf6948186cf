/*
 * Wraps a delayed call as a function object whose kind picks the work. Kind 0 passes argument, as
 * a View, to an AnimatedClickListener's onClicked. Any other kind scans the host's slot table for
 * the first group whose object key or slot holds argument, either directly or inside an
 * ObserverHolder. It then reads a trace from that spot and appends the host's parentTrace.
 */
package com.norvavex.bronline.game.core.utils

import android.view.View
import runtime.ObserverHolder
import runtime.slotAnchor
import tooling.HostTraceProvider
import tooling.SlotLocation
import tooling.traceForGroup

/**
 * The fields are typed only as Any, so a kind that does not match its target or argument fails
 * with a ClassCastException when invoked, not when constructed.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as AnimatedClickListener).onClicked(argument as View)
                Unit
            }
            else -> {
                val applier = (target as HostTraceProvider).host
                val slots = applier.slotTable
                // Returned empty when tracing is off or when no group holds argument.
                var trace: Collection<Any?> = emptyList()
                if (applier.tracingEnabled) {
                    val slotReader = slots.openReader()
                    var resultSlot: SlotLocation? = null
                    try {
                        var currentSlot = 0
                        search@ while (currentSlot < slots.groupsSize) {
                            // Matches the argument itself or a holder that wraps it
                            if (slotReader.hasObjectKey(currentSlot)) {
                                val parameterKey = slotReader.groupObjectKey(currentSlot)
                                if (parameterKey === argument || (parameterKey as? ObserverHolder)?.wrapped === argument) {
                                    // A null data offset marks a match on the group's key rather
                                    // than on one of its slots.
                                    resultSlot = SlotLocation(currentSlot, null)
                                    break
                                }
                            }
                            val groups = slotReader.groups
                            val slotsStart = slotAnchor(groups, currentSlot)
                            val nextGroup = currentSlot + 1
                            // The group's slots end where the next group's data begins
                            val paramsCount =
                                (if (nextGroup < slotReader.groupsSize) groups[nextGroup * 5 + 4] else slotReader.slotsSize) - slotsStart
                            // For example, slots starting at 10 with the next group's data at 13
                            // give paramsCount 3, so offsets 0 to 2 are read; the last group ends
                            // at slotsSize instead.
                            for (paramIndex in 0 until paramsCount) {
                                val key = slotReader.groupGet(currentSlot, paramIndex)
                                if (key === argument || (key as? ObserverHolder)?.wrapped === argument) {
                                    resultSlot = SlotLocation(currentSlot, paramIndex)
                                    // Leaves both loops, so the first match in table order wins.
                                    break@search
                                }
                            }
                            currentSlot++
                        }
                    } finally {
                        slotReader.close()
                    }

                    if (resultSlot != null) {
                        val rootNode = resultSlot.group
                        val locationOffset = resultSlot.dataOffset

                        if (applier.tracingEnabled) {
                            val reader = slots.openReader()
                            try {
                                trace = traceForGroup(reader, rootNode, locationOffset)
                            } finally {
                                reader.close()
                            }
                        }
                        // parentTrace is added only after a match, after the group's own entries.
                        trace = trace + applier.parentTrace()
                    }
                }
                trace
            }
        }
}
