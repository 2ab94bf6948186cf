/*
 * Gson model of one craft item category as the JSON names it: its id, display name and icon
 * address.
 */
package com.norvavex.bronline.game.gui.craft.model.response

import com.google.gson.annotations.SerializedName
data class CraftJsonItemCategory(
    @field:SerializedName("categoryId")
    val categoryId: Int,
    @field:SerializedName("categoryName")
    val categoryName: String,
    @field:SerializedName("iconCDN")
    val iconCDN: String
)
