/*
 * Gson model of one category filter. Its name and color are non-null, but iconCDN is nullable, so
 * callers must handle a filter without an icon.
 */
package com.norvavex.bronline.game.gui.craft.model.response

import com.google.gson.annotations.SerializedName
data class CraftJsonItemCategoryFilter(
    @field:SerializedName("filterId")
    val filterId: Int,
    @field:SerializedName("filterName")
    val filterName: String,
    @field:SerializedName("color")
    val color: String,
    @field:SerializedName("iconCDN")
    val iconCDN: String?,
)
