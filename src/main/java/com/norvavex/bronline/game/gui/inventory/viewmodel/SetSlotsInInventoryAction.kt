/*
 * Resizes the player's item list to a new slot count by appending empty items or dropping trailing
 * ones, then posts the new size and the list. Nothing is posted when the size is unchanged or
 * either stored value is null.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun SetSlotsInInventoryAction(
    viewModel: CarTrunkOrClosetViewModel,
    newSlotsInInventory: Int
) {
    try {
        val currentInvSlots = viewModel.inventorySize.value
        val playerItems = viewModel.playerItems.value

        if (currentInvSlots != null
            && currentInvSlots != newSlotsInInventory
            && playerItems != null
        ) {
            if (newSlotsInInventory > currentInvSlots) {
                // Growing from 20 to 24 appends four empty items, which fill indices 20 to 23.
                for (slot in currentInvSlots..<newSlotsInInventory) {
                    playerItems.add(EmptyInvItemFactory.create())
                }
            } else {
                // Removing from the highest index down keeps the remaining indices valid.
                // Shrinking from 24 to 20 removes indices 23, 22, 21 and 20 and drops whatever
                // items they held.
                for (slot in currentInvSlots - 1 downTo newSlotsInInventory) {
                    playerItems.removeAt(slot)
                }
            }

            viewModel.inventorySize.postValue(newSlotsInInventory)
            viewModel.playerItems.postValue(playerItems)
        }
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
