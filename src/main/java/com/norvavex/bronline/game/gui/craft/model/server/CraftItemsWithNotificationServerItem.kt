/*
 * Gson model that reads only the "id" key of a server item.
 */
package com.norvavex.bronline.game.gui.craft.model.server

import com.google.gson.annotations.SerializedName
data class CraftItemsWithNotificationServerItem(
    @field:SerializedName("id")
    val id: Int,
)
