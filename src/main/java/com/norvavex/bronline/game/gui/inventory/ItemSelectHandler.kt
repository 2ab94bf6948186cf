/*
 * Handles selecting an item at a list position and accepts at most one selection per 500 ms. An
 * accepted selection checks the item and passes the position to inventoryAdapter and -1 to
 * inventoryItemsAdapter. It then stores the item as current on the shared InventoryGUI. After
 * that, the first matching case wins: a nonzero itemsValue records a trunk selection, a selected
 * inventory slot with a nonzero count sends a step event, and a selected trunk slot sends an event
 * chosen by trunkObjectType.
 */
package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import game.analytics.ItemEventSender
import game.analytics.SessionEventSender

class ItemSelectHandler(
    private val inventoryGUI: InventoryGUI
) : (InvItems, Int) -> Unit {
    override fun invoke(items: InvItems, position: Int) {
        if (System.currentTimeMillis() - inventoryGUI.lastItemSelectTime > 500) {
            inventoryGUI.lastItemSelectTime = System.currentTimeMillis()
            items.check = true
            inventoryGUI.currentIndex = position
            inventoryGUI.inventoryAdapter?.setSelectedPosition(position)
            inventoryGUI.inventoryItemsAdapter?.setSelectedPosition(-1)
            inventoryGUI.setCurrentItem(items)

            when {
                items.itemsValue != 0 -> {
                    inventoryGUI.selectedTrunkIndex = position
                    inventoryGUI.selectedTrunkItemsValue = items.itemsValue
                    inventoryGUI.selectedTrunkItemId = items.id
                    inventoryGUI.refreshSelection()
                }

                // This branch has its own 1000 ms throttle on top of the 500 ms one; an accepted
                // action resets slotClickCount.
                inventoryGUI.selectedSlot != -1 && inventoryGUI.selectedCount != 0 -> {
                    if (System.currentTimeMillis() - inventoryGUI.lastSlotActionTime > 1000) {
                        inventoryGUI.lastSlotActionTime = System.currentTimeMillis()
                        inventoryGUI.pendingIndex = position
                        inventoryGUI.selectSlot(inventoryGUI.selectedSlot)
                        ItemEventSender.sendStepEvent(
                            23,
                            inventoryGUI.objectType,
                            inventoryGUI.selectedSlot,
                            position,
                        )
                        inventoryGUI.slotClickCount = 0
                    } else {
                        // Only the first rejected action since the last accepted one logs
                        // slotErrorLogMessage, but every rejected action increments the counter.
                        if (inventoryGUI.slotClickCount == 0) {
                            SessionEventSender.sendErrorLog(InventoryGUI.SCREEN_ID, inventoryGUI.slotErrorLogMessage)
                        }
                        inventoryGUI.slotClickCount++
                    }
                }

                inventoryGUI.trunkSlot != -1 && inventoryGUI.trunkCount != 0 -> {
                    // Every branch first stores pendingIndex and re-selects the trunk slot. Type
                    // 134 sends step 4 with a fixed 6, type 58 sends reward 32, and any other type
                    // sends trunkSlot - 2; e.g. trunkSlot 5 sends 3.
                    when (inventoryGUI.trunkObjectType) {
                        134 -> {
                            inventoryGUI.pendingIndex = position
                            inventoryGUI.selectTrunkSlot(inventoryGUI.trunkSlot)
                            ItemEventSender.sendStepEvent(
                                4,
                                inventoryGUI.trunkObjectType,
                                6,
                                position,
                            )
                        }

                        58 -> {
                            inventoryGUI.pendingIndex = position
                            inventoryGUI.selectTrunkSlot(inventoryGUI.trunkSlot)
                            ItemEventSender.sendRewardEvent(
                                32,
                                inventoryGUI.trunkObjectType,
                                position,
                            )
                        }

                        else -> {
                            inventoryGUI.pendingIndex = position
                            inventoryGUI.selectTrunkSlot(inventoryGUI.trunkSlot)
                            ItemEventSender.sendStepEvent(
                                4,
                                inventoryGUI.trunkObjectType,
                                inventoryGUI.trunkSlot - 2,
                                position,
                            )
                        }
                    }
                }
            }
        }
    }
}
