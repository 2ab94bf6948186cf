/*
 * Handles using an item at a position, with no time throttle. An item with a nonzero itemsValue
 * becomes the selected, checked current item, and the items adapter is refreshed and set to that
 * position. Otherwise, a selected inventory slot with a nonzero count is re-selected and reward
 * event 19 is sent. In any other case nothing happens.
 */
package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import game.analytics.ItemEventSender

class ItemUseHandler(
    private val inventoryGUI: InventoryGUI
) : (InvItems, Int) -> Unit {
    override fun invoke(items: InvItems, position: Int) {
        when {
            items.itemsValue != 0 -> {
                inventoryGUI.selectedIndex = position
                inventoryGUI.selectedItemsValue = items.itemsValue
                inventoryGUI.selectedItemId = items.id
                inventoryGUI.setCurrentItem(items)
                items.check = true
                inventoryGUI.refreshItems()
                inventoryGUI.inventoryItemsAdapter?.apply {
                    notifyItemChanged(position)
                    setSelectedPosition(position)
                }
            }

            inventoryGUI.selectedSlot != -1 && inventoryGUI.selectedCount != 0 -> {
                inventoryGUI.selectSlot(inventoryGUI.selectedSlot)
                ItemEventSender.sendRewardEvent(
                    19,
                    inventoryGUI.objectType,
                    inventoryGUI.selectedSlot,
                )
            }
        }
    }
}
