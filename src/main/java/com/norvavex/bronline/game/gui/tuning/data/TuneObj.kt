package com.norvavex.bronline.game.gui.tuning.data

/** A tuning item of tune-items.json and its price. */
data class TuneObj(
    val cost: Int = 0,
    val currency: Int = 0,
)
