/*
 * Gson wrapper around the filter list; a response without "filters" gives an empty list.
 */
package com.norvavex.bronline.game.gui.craft.model.response

import com.google.gson.annotations.SerializedName
data class MarketDeliveryFiltersResponse(
    @field:SerializedName("filters")
    val filters: List<CraftJsonItemCategoryFilter> = emptyList()
)
