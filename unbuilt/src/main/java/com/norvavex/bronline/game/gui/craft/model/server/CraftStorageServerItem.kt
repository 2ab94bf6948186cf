package com.norvavex.bronline.game.gui.craft.model.server

import ej.b_2

/**
 * serverId defaults to 0, and the time here is a Long?, unlike Production's Int?.
 */
data class CraftStorageServerItem(
    @field:b_2("id")
    val id: Int,
    @field:b_2("sid")
    val serverId: Int = 0,
    @field:b_2("tm")
    val timeUntilItemDestruction: Long? = null,
    @field:b_2("n")
    val isItemNew: Int? = null
)
