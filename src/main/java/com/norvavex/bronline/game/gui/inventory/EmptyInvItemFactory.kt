package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.gui.inventory.data.InvItems

/** Makes the empty cell of an item list. */
object EmptyInvItemFactory {
    fun create(): InvItems = InvItems()
}
