/*
 * Does the same move as the inventory-to-other action in the opposite direction. The item at
 * posInOther goes to transferItems with the player's item, the source keeps its remainder or is
 * replaced by an empty item, and both lists and both selected positions are posted.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun MigrateItemFromOtherToInvAction(
    viewModel: CarTrunkOrClosetViewModel,
    posInInv: Int,
    posInOther: Int,
    migrateValue: Int
) {
    var invItemIndex = posInInv
    try {
        val otherItems = viewModel.otherItems.value
        val playerItems = viewModel.playerItems.value

        if (otherItems != null && playerItems != null) {
            val otherItem = otherItems[posInOther]

            // With fold 0 the item goes to the first item with the same id, if any
            if (otherItem.fold == 0) {
                // Only the target can be moved, never the source. If the other item has fold 0 and
                // id 7, and a player item with id 7 sits at index 3, invItemIndex becomes 3
                // whatever posInInv was, and index 3 is the one posted as selected.
                val sameItemIndex = playerItems.indexOfFirst { item -> otherItem.id == item.id }
                if (sameItemIndex != -1) invItemIndex = sameItemIndex
            }
            val invItem = playerItems[invItemIndex]

            viewModel.transferItems(otherItem, invItem, migrateValue)

            playerItems[invItemIndex] = invItem
            // With itemsValue 4, moving 4 empties posInOther, and moving 1 leaves 3 there.
            otherItems[posInOther] = if (otherItem.itemsValue - migrateValue == 0) {
                EmptyInvItemFactory.create()
            } else {
                otherItem.itemsValue -= migrateValue
                otherItem
            }
        }

        viewModel.selectedInvPosition.postValue(invItemIndex)
        viewModel.selectedOtherPosition.postValue(posInOther)

        playerItems?.let { items -> viewModel.playerItems.postValue(items) }
        otherItems?.let { items -> viewModel.otherItems.postValue(items) }
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
