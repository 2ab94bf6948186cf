package com.norvavex.bronline.game.gui.craft.model.server

import ej.b_2

/**
 * quantity sits under the short key "cc", unlike its property name.
 */
data class CraftComponentServerItem(
    @field:b_2("id")
    val id: Int,
    @field:b_2("cc")
    val quantity: Int
)
