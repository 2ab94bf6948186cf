/*
 * Puts an inventory entry into a slot, or swaps one property with the entry already in the slot,
 * then posts both lists and the changed positions. An empty slot (itemsValue 0) receives the whole
 * entry, and the inventory position is emptied. An occupied slot only exchanges data chosen by its
 * id, and both entries stay where they are.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun InventoryAndExchangeViewModel.migrateItemFromInvToSlotCoroutine(
    posInSlot: Int,
    posFromInv: Int
) {
    try {
        val items = inventoryItems.value
        val slots = slotItems.value
        items?.let {
            slots?.let {
                // map the slot position to its index in the slot list
                val index = when(posInSlot) {
                    6 -> 1
                    255 -> 0
                    else -> posInSlot + 2
                }
                if (slots[index].itemsValue == 0) {
                    slots[index] = EmptyInvItemFactory.withValue(items[posFromInv], items[posFromInv].itemsValue)
                    items[posFromInv] = EmptyInvItemFactory.empty()
                } else {
                    // Id 134 swaps modelid and id 58 swaps textIfException. Any other id changes
                    // nothing, but the lists and positions are still posted.
                    when(slots[index].id) {
                        134 -> {
                            val gunMaskId = slots[index].modelid
                            val itemMaskId = items[posFromInv].modelid
                            slots[index].modelid = itemMaskId
                            items[posFromInv].modelid = gunMaskId
                        }
                        58 -> {
                            val fastMaskMaskId = slots[index].textIfException
                            val itemMaskId = items[posFromInv].textIfException
                            slots[index].textIfException = itemMaskId
                            items[posFromInv].textIfException = fastMaskMaskId
                        }
                    }
                }

                inventoryItems.postValue(items)
                slotItems.postValue(slots)
                secondaryPosChanged.postValue(posFromInv)
                slotPosChanged.postValue(index)
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
