package com.norvavex.bronline.game.gui.craft.model.server

import ej.b_2

/**
 * tm defaults to 0 and vh to null. isSomeoneElseProduction is an Int?, not a Boolean.
 */
data class CraftProductionServerItem(
    @field:b_2("id")
    val id: Int,
    @field:b_2("sid")
    val serverId: Int,
    @field:b_2("tm")
    val timeUntilItemPreparation: Int? = 0,
    @field:b_2("vh")
    val isSomeoneElseProduction: Int? = null
)
