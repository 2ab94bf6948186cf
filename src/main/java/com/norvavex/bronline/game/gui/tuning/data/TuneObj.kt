package com.norvavex.bronline.game.gui.tuning.data

/** A tuning item of tune-items.json and its price; `id` and `description` name it as a present (the engine's "p"). */
data class TuneObj(
    val cost: Int = 0,
    val currency: Int = 0,
    val id: Int = 0,
    val description: String = "",
)
