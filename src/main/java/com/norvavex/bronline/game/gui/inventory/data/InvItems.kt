package com.norvavex.bronline.game.gui.inventory.data

/** An inventory item (inventory.json), read from the archive by JNIActivityViewModel: its id and picture. */
class InvItems(val id: Int = 0, val imageName: String = "")
