package com.norvavex.bronline.game.gui.craft.model.response

import ej.b_2

/**
 * iconCDN is nullable here, unlike in CraftJsonItemCategory, so callers must handle a missing
 * icon.
 */
data class CraftJsonItemCategoryFilter(
    @field:b_2("filterId")
    val filterId: Int,
    @field:b_2("filterName")
    val filterName: String,
    @field:b_2("color")
    val color: String,
    @field:b_2("iconCDN")
    val iconCDN: String?,
)
