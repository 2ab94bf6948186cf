/*
 * Handles each configuration state for the trunk or closet screen. A nonempty accessories list is
 * applied before the JSON is parsed, while an empty list shows a JSON parsing error notification
 * and finishes loading.
 */
package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.LocalNotification
import app.res.StringRes
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import configuration.CarColorsState

internal class ItemsListCollector(
    private val gui: GUICarsTrunkOrCloset,
    private val json: JSONObject
) : FlowCollector<CarColorsState> {
    override suspend fun emit(value: CarColorsState) {
        // Every emission is handled on its own, so an empty list arriving after a filled one still
        // shows the error.
        if (value.accessoriesResponseList.isNotEmpty()) {
            gui.applyItems(value.accessoriesResponseList)
            gui.parseItemsJson(json)
        } else {
            LocalNotification(GuiManager.getInstance())
                .show(gui.getString(StringRes.common_error_with_json_parsing))
            gui.finishLoading()
        }
    }
}
