/*
 * Builds the player's item list from its JSON array with the same helper used for the other side,
 * then posts both the list and the inventory size. SetSlotsInInventoryAction later compares
 * against that stored size when it grows or shrinks the list.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray

internal fun InitPlayerItemsAction(
    viewModel: CarTrunkOrClosetViewModel,
    playersItemsInInventoryArray: JSONArray,
    sizeInventory: Int,
    allItemsFromJSON: List<InvItems>
) {
    try {
        val playerItems = viewModel.invItemUtils.buildItemsList(
            itemsArray = playersItemsInInventoryArray,
            itemsArraySize = sizeInventory,
            itemInInventory = false,
            allItemsFromJSON = allItemsFromJSON
        )

        viewModel.playerItems.postValue(playerItems)
        viewModel.inventorySize.postValue(sizeInventory)
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
