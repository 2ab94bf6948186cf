package com.norvavex.bronline.game.gui.inventory.data

/**
 * An inventory item (inventory.json), read from the archive by JNIActivityViewModel: its id, picture,
 * model and how the renderer shows it.
 */
data class InvItems(
    val id: Int = 0,
    val imageName: String = "",
    val modelid: Int = 0,
    val zoom: Float? = null,
    val _x: Float? = null,
    val _y: Float? = null,
    val _z: Float? = null,
    val _shiftX: Float? = null,
    val _shiftY: Float? = null,
    val _shiftZ: Float? = null,
)
