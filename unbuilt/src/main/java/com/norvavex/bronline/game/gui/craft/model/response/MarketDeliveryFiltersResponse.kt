package com.norvavex.bronline.game.gui.craft.model.response

import ej.b_2

/**
 * The empty-list default keeps filters non-null when no value is given.
 */
data class MarketDeliveryFiltersResponse(
    @field:b_2("filters")
    val filters: List<CraftJsonItemCategoryFilter> = emptyList()
)
