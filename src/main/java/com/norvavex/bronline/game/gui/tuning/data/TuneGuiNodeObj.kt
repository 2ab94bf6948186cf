package com.norvavex.bronline.game.gui.tuning.data

/** One entry of a tuning screen's menu: the tuning id it opens, its label, and what it opens (`opensType`). */
data class TuneGuiNodeObj(
    val id: Int = 0,
    val name: String = "",
    val opensType: Int = 0,
)
