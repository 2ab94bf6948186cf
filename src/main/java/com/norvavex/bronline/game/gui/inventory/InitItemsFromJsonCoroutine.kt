/*
 * Collects the view model's configuration flow and hands each emitted state, together with the
 * given JSON, to ItemsListCollector.
 */
package com.norvavex.bronline.game.gui.inventory

import org.json.JSONObject

internal suspend fun GUICarsTrunkOrCloset.initItemsFromJsonCoroutine(json: JSONObject) {
    itemsViewModel.getConfigurationFlow().collect(
        ItemsListCollector(
            this,
            json
        )
    )
}
