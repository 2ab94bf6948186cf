package com.norvavex.bronline.game.gui.jalrivia.model

/** One rating place as the engine sends it (Gson, field names). */
data class JalriViaRatingServerModel(
    val nickname: String = "",
    val points: Int = 0,
)
