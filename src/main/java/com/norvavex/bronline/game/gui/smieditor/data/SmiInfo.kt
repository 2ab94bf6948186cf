package com.norvavex.bronline.game.gui.smieditor.data

/** A car or an accessory of the SMI catalogue; checking it puts its name into the advert. */
data class SmiInfo(
    val name: String? = null,
    var isChecked: Boolean = false,
)
