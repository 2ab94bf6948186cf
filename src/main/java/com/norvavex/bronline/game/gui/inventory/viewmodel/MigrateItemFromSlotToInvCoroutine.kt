/*
 * Moves a slot entry to inventory position newPosInInv, empties the slot, selects the moved entry
 * and sets its slot flag to 1. The slot and inventory lists are edited in place and posted only
 * when both are non-null. The flag update also needs slotFlags to hold a value.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun InventoryAndExchangeViewModel.migrateItemFromSlotToInvCoroutine(
    newPosInInv: Int,
    posFromSlot: Int
) {
    try {
        val items = inventoryItems.value
        val slots = slotItems.value
        val flags = slotFlags.value
        items?.let {
            slots?.let {
                // Any entry already at newPosInInv is overwritten.
                items[newPosInInv] = EmptyInvItemFactory.withValue(slots[posFromSlot], slots[posFromSlot].itemsValue)
                slots[posFromSlot] = EmptyInvItemFactory.empty()

                selectedItem.postValue(items[newPosInInv])
                inventoryItems.postValue(items)
                slotItems.postValue(slots)
                primaryPosChanged.postValue(newPosInInv)
                slotPosChanged.postValue(posFromSlot)
                flags?.let {
                    flags[newPosInInv] = 1
                    slotFlags.postValue(flags)
                }
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
