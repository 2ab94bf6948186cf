package com.norvavex.bronline.game.gui.inventory

/** What the trunk screen's handlers ask of the screen: redraw, and act on a stack of more than one. */
interface InventoryCallback {
    fun refresh()

    fun onItemAction(itemId: Int, kind: Int)
}
