/*
 * Turns the JSON array for the trunk or closet side into item objects through the view model's
 * item helper and posts them on the view model's other-items stream. Any exception is sent to
 * Crashlytics and not rethrown.
 */
package com.norvavex.bronline.game.gui.inventory.viewmodel

import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONArray

internal fun InitOtherItemsAction(
    viewModel: CarTrunkOrClosetViewModel,
    otherItemsArray: JSONArray,
    sizeOtherInv: Int,
    allItemsFromJSON: List<InvItems>
) {
    try {
        val otherItems = viewModel.invItemUtils.buildItemsList(
            itemsArray = otherItemsArray,
            itemsArraySize = sizeOtherInv,
            itemInInventory = false,
            allItemsFromJSON = allItemsFromJSON
        )

        viewModel.otherItems.postValue(otherItems)
    } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
