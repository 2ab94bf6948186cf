/*
 * Gson model of one storage entry. It maps sid, tm and n; the time is a nullable Long, and
 * isItemNew is an Int rather than a Boolean.
 */
package com.norvavex.bronline.game.gui.craft.model.server

import com.google.gson.annotations.SerializedName
data class CraftStorageServerItem(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("sid")
    val serverId: Int = 0,
    @field:SerializedName("tm")
    val timeUntilItemDestruction: Long? = null,
    @field:SerializedName("n")
    val isItemNew: Int? = null
)
