/*
 * Gson model of one production entry. It maps the short keys sid, tm and vh, and the last two are
 * nullable, so callers must handle null.
 */
package com.norvavex.bronline.game.gui.craft.model.server

import com.google.gson.annotations.SerializedName
data class CraftProductionServerItem(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("sid")
    val serverId: Int,
    @field:SerializedName("tm")
    val timeUntilItemPreparation: Int? = 0,
    @field:SerializedName("vh")
    val isSomeoneElseProduction: Int? = null
)
