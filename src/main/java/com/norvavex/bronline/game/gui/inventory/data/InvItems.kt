package com.norvavex.bronline.game.gui.inventory.data

/** An inventory item (inventory.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class InvItems
