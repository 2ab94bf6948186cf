/*
 * Builds the equipped slot list from an optional JSON array, may put a SIM card item at its first
 * position, and posts the result on the slot stream. A null array, or one with fewer than two
 * entries, posts nothing, so the previous slot list stays as it was.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray

@Suppress("MagicNumber")
internal fun InitSlotItemsAction(
    itemsInSlotArray: JSONArray?,
    viewModel: CarTrunkOrClosetViewModel,
    allItemsFromJSON: List<InvItems>,
    simCardNumber: Int
) {
    try {
        itemsInSlotArray?.let { array ->
            if (array.length() > 1) {
                // The helper is given a fixed size of 8 here instead of a size passed in by the
                // caller.
                val slotItemsSortedById = viewModel.invItemUtils.buildItemsList(
                    itemsArray = array,
                    itemsArraySize = 8,
                    itemInInventory = true,
                    allItemsFromJSON = allItemsFromJSON
                )

                // A SIM card number of 0 skips the lookup, and a lookup that returns null keeps
                // whatever buildItemsList put at index 0.
                if (simCardNumber != 0) {
                    val slotWithSIMCard = viewModel.invItemUtils.findSimCardItem(
                        simCardNumber = simCardNumber,
                        allItemsFromJSON = allItemsFromJSON
                    )
                    if (slotWithSIMCard != null)
                        slotItemsSortedById[0] = slotWithSIMCard
                }

                viewModel.slotItems.postValue(slotItemsSortedById)
            }
        }
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
