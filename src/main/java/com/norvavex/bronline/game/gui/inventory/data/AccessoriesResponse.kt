package com.norvavex.bronline.game.gui.inventory.data

/** inventory.json: the inventory items. */
data class AccessoriesResponse(
    val arrayItems: List<InvItems> = emptyList(),
)
