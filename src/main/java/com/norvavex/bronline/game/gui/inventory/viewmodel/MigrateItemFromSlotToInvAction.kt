/*
 * Moves a slot item into the player's inventory as a single unit. transferItems gets a count of 1,
 * the slot is reset to an empty item, and both lists and selected positions are posted, the
 * positions even when a list is null.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.EmptyInvItemFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun MigrateItemFromSlotToInvAction(
    viewModel: CarTrunkOrClosetViewModel,
    posInSlot: Int,
    posInInv: Int
) {
    try {
        val slotItems = viewModel.slotItems.value
        val playerItems = viewModel.playerItems.value

        if (slotItems != null && playerItems != null) {
            val slotItem = slotItems[posInSlot]
            val invItem = playerItems[posInInv]
            viewModel.transferItems(slotItem, invItem, 1)
            // The slot is cleared whatever remains, while the other moves first check the
            // remaining count.
            slotItems[posInSlot] = EmptyInvItemFactory.create()
            playerItems[posInInv] = invItem
        }

        viewModel.selectedSlotPosition.postValue(posInSlot)
        viewModel.selectedInvPosition.postValue(posInInv)

        slotItems?.let { viewModel.slotItems.postValue(it) }
        playerItems?.let { viewModel.playerItems.postValue(it) }
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
