/*
 * Moves an inventory entry from oldPosition to newPosition by editing the list held by
 * inventoryItems in place. It leaves an empty entry behind and posts both changed positions before
 * posting the list.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun InventoryAndExchangeViewModel.migrateItemCoroutine(
    newPosition: Int,
    oldPosition: Int
) {
    try {
        val items = inventoryItems.value
        items?.let {
            // Whatever was at newPosition is overwritten, and an out-of-range position throws and
            // is only recorded.
            it[newPosition] = EmptyInvItemFactory.withValue(items[oldPosition], items[oldPosition].itemsValue)
            it[oldPosition] = EmptyInvItemFactory.empty()
            secondaryPosChanged.postValue(oldPosition)
            primaryPosChanged.postValue(newPosition)
            inventoryItems.postValue(it)
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
