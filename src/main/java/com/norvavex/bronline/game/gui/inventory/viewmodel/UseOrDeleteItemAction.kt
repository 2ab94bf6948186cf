/*
 * Uses up the inventory item at a position in the inventory-and-exchange view model and empties
 * that slot when nothing remains. It posts the changed position before the list.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Suppress("MagicNumber")
internal fun UseOrDeleteItemAction(
    viewModel: InventoryAndExchangeViewModel,
    currentPosition: Int
) {
    try {
        viewModel.inventoryItems.value?.let { items ->
            when (items[currentPosition].id) {
                // Items with these ids are used up in one go
                642, 643, 644, 645, 646,
                -> items[currentPosition].itemsValue = 0

                else -> items[currentPosition].itemsValue = items[currentPosition].itemsValue - 1
            }

            // With itemsValue 3, an ordinary item drops to 2 and stays. An item with one of the
            // listed ids drops to 0 and is swapped for a fresh empty item.
            if (items[currentPosition].itemsValue == 0)
                items[currentPosition] = EmptyInvItemFactory.create()

            viewModel.primaryPosChanged.postValue(currentPosition)
            viewModel.inventoryItems.postValue(items)
        }
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
