/*
 * Handles taps on trunk items and accepts a tap only in a new millisecond and more than 500 ms
 * after the last one. An accepted tap records the item's value, id, model id and position on the
 * shared GUICarsTrunkOrCloset and sets it in the trunk adapter. An item with a nonzero value is
 * checked and redrawn. Otherwise, a selected slot with a count moves into this position through a
 * transition event, throttled to one per 1000 ms. In any other case only the trunk view is
 * updated.
 */
package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import game.analytics.SessionEventSender

internal class TrunkItemClickHandler(
    private val gui: GUICarsTrunkOrCloset
) : (InvItems, Int) -> Unit {
    override fun invoke(items: InvItems, position: Int) {
        if (gui.lastTrunkClickTime != System.currentTimeMillis()
            && System.currentTimeMillis() - gui.lastTrunkClickTime > 500L
        ) {
            gui.lastTrunkClickTime = System.currentTimeMillis()
            gui.clickedPosition = position
            gui.trunkAdapter?.setSelectedPosition(position)
            gui.itemsValue = items.itemsValue
            gui.itemId = items.id
            gui.modelId = items.modelid
            gui.currentItem = items

            when {
                items.itemsValue != 0 -> {
                    items.check = true
                    gui.trunkAdapter?.apply {
                        notifyItemChanged(position)
                        setSelectedPosition(position)
                    }
                    gui.updateTrunkView()
                    gui.notifyTrunkChanged()
                }

                gui.selectedSlot != -1 && gui.selectedCount != 0 -> {
                    // Object types 642 to 646 skip this check. Other types with a count other than
                    // 1 call onItemAction with clickedId and 1, then return without moving
                    // anything.
                    if (gui.objectType !in 642..646) {
                        if (gui.selectedCount != 1) {
                            gui.inventoryCallback?.onItemAction(
                                gui.clickedId,
                                1
                            )
                            return
                        }
                    }

                    if (gui.lastUseTime != System.currentTimeMillis() && System.currentTimeMillis() - gui.lastUseTime > 1000L) {
                        gui.lastUseTime = System.currentTimeMillis()
                        // Type 134 sends altSlot and other types send selectedCount; e.g. type 100
                        // with a count of 1 sends 1.
                        val value = if (gui.objectType == 134) {
                            gui.altSlot
                        } else {
                            gui.selectedCount
                        }
                        gui.sourceSlot = gui.selectedSlot
                        gui.setSelectedObject(position)
                        SessionEventSender.sendTransition(
                            0,
                            gui.objectType,
                            gui.selectedSlot,
                            position,
                            value
                        )
                        gui.clickCounter = 0

                    } else {
                        // On a rejected repeat, only the first one since the last accepted tap
                        // logs errorLogText, and the items and trunk views are refreshed every
                        // time.
                        if (gui.clickCounter == 0) {
                            SessionEventSender.sendErrorLog(GUICarsTrunkOrCloset.SCREEN_ID, gui.errorLogText)
                        }
                        gui.clickCounter += 1

                        gui.refreshItems()
                        gui.notifyTrunkChanged()
                        gui.updateTrunkView()
                    }
                }

                else -> {
                    gui.updateTrunkView()
                }
            }
        }
    }
}
