package com.norvavex.bronline.game.gui.craft.model.response

import ej.b_2

/**
 * All three fields are non-null and have no defaults, so each must be supplied. Unlike the filter,
 * iconCDN here is not nullable.
 */
data class CraftJsonItemCategory(
    @field:b_2("categoryId")
    val categoryId: Int,
    @field:b_2("categoryName")
    val categoryName: String,
    @field:b_2("iconCDN")
    val iconCDN: String
)
