package com.norvavex.bronline.game.gui.familysystem.data

/**
 * An item of the family shop: its id, name, price and the model the engine draws for it; the
 * warehouse and the diamond price are boxed and may be absent (the shop's click listener passes
 * them so). Keys as the field names (inferred: the tree shows no reader).
 */
data class FamilySystemShopObj(
    val id: Int = 0,
    val name: String = "",
    val price: Int = 0,
    val model: Int = 0,
    val warehouse: Int? = null,
    val diamond: Boolean? = null,
)
