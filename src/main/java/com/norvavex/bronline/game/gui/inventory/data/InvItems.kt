package com.norvavex.bronline.game.gui.inventory.data

/**
 * An inventory item (inventory.json), read from the archive by JNIActivityViewModel: its id, picture,
 * model and how the renderer shows it. In a list of the trunk screen it is a cell: the amount it
 * holds ([itemsValue], 0 when empty), whether it stacks onto an item of the same id ([fold] 0), and
 * whether it is marked; in the exchange, whose it is ([whoseItem]: 0 the player's, 1 offered).
 */
class InvItems(
    var id: Int = 0,
    var imageName: String = "",
    var modelid: Int = 0,
    var fold: Int = 0,
    var itemsValue: Int = 0,
    var check: Boolean = false,
    var textIfException: String = "",
    var whoseItem: Int = 0,
    val zoom: Float? = null,
    val _x: Float? = null,
    val _y: Float? = null,
    val _z: Float? = null,
    val _shiftX: Float? = null,
    val _shiftY: Float? = null,
    val _shiftZ: Float? = null,
)
