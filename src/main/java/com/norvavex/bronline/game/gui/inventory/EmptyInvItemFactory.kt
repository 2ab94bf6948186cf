package com.norvavex.bronline.game.gui.inventory

import com.norvavex.bronline.game.gui.inventory.data.InvItems

/** Makes the empty cell of an item list. */
object EmptyInvItemFactory {
    fun create(): InvItems = InvItems()

    fun empty(): InvItems = create()

    /** A copy of [item] holding [value] of it. */
    fun withValue(item: InvItems, value: Int): InvItems =
        InvItems(item.id, item.imageName, item.modelid, item.fold, value, textIfException = item.textIfException)
}
