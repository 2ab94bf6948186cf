package com.norvavex.bronline.game.gui.donate.data

/** A car colour of car-colors.json; isSelected marks the colour picked in the tuning screen. */
data class CarColorItem(
    val color: String = "",
    val startColor: Boolean = false,
    var isSelected: Boolean = false,
)
