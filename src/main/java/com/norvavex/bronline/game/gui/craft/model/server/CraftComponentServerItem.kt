/*
 * Gson model of one component, where the short JSON key "cc" fills quantity.
 */
package com.norvavex.bronline.game.gui.craft.model.server

import com.google.gson.annotations.SerializedName
data class CraftComponentServerItem(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("cc")
    val quantity: Int
)
