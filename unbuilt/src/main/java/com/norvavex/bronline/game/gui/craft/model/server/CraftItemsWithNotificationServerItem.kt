package com.norvavex.bronline.game.gui.craft.model.server

import ej.b_2

/**
 * Carries only an id, which is required because it has no default.
 */
data class CraftItemsWithNotificationServerItem(
    @field:b_2("id")
    val id: Int,
)
