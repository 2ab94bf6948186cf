/*
 * Moves an amount of an item from the player's list into the trunk or closet list. It reads both
 * lists from the view model, changes them in place, and posts them back along with the two
 * selected positions.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun MigrateItemFromInvToOtherAction(
    viewModel: CarTrunkOrClosetViewModel,
    posInOther: Int,
    posInInv: Int,
    migrateValue: Int
) {
    // Starts as the requested target slot and may be moved to a matching item below; its final
    // value is the one posted as the selected other position.
    var invItemIndex = posInOther
    try {
        val playerItems = viewModel.playerItems.value
        val otherItems = viewModel.otherItems.value

        if (playerItems != null && otherItems != null) {
            val invItem = playerItems[posInInv]

            // With fold 0 the item goes to the first item with the same id, if any
            if (invItem.fold == 0) {
                val sameItemIndex = otherItems.indexOfFirst { item -> invItem.id == item.id }
                if (sameItemIndex != -1) invItemIndex = sameItemIndex
            }
            val otherItem = otherItems[invItemIndex]

            viewModel.transferItems(
                invItem = invItem,
                otherItem = otherItem,
                migrateValue = migrateValue
            )

            // The source keeps the remainder or becomes empty. With itemsValue 5, moving 2 leaves
            // 3 at posInInv, while moving 5 puts a fresh empty item there.
            playerItems[posInInv] = if (invItem.itemsValue - migrateValue == 0) {
                EmptyInvItemFactory.create()
            } else {
                invItem.itemsValue -= migrateValue
                invItem
            }

            otherItems[invItemIndex] = otherItem
        }

        // These positions are posted even when either list is null, so the selection changes
        // although nothing was transferred.
        viewModel.selectedOtherPosition.postValue(invItemIndex)
        viewModel.selectedInvPosition.postValue(posInInv)

        playerItems?.let { items -> viewModel.playerItems.postValue(items) }
        otherItems?.let { items -> viewModel.otherItems.postValue(items) }
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
