/*
 * Builds the slot list from the JSON array via invItemUtils, puts the matching SIM card item at
 * index 0 when simCardNumber is nonzero, and posts the list to slotItems.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray

internal fun InventoryAndExchangeViewModel.InitSlotItemsCoroutine(
    itemsInSlotArray: JSONArray,
    allItemsFromJSON: List<InvItems>,
    simCardNumber: Int
) {
    try {
        val items =
            invItemUtils.buildItemsList(itemsInSlotArray, 8, true, allItemsFromJSON)
        if (simCardNumber != 0) {
            val findSimCardItem = invItemUtils.findSimCardItem(simCardNumber, allItemsFromJSON)
            if (findSimCardItem != null) {
                items[0] = findSimCardItem
            }
        }
        slotItems.postValue(items)
    } catch (e: Exception) {
        // Exceptions are recorded instead of rethrown, so slotItems keeps its previous value if
        // building fails.
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
