package com.norvavex.bronline.game.model.remote.response.talmetix

/** A season-pass level's reward as the game's data gives it. */
data class LevelsInfo(
    val id: Int = 0,
    val name: String? = null,
    val description: String? = null,
    val typeId: Int = 0,
    val awardId: Int = 0,
    val typeReward: Int = 0,
    val vipType: Int = 0,
    val rarity: Int = 0,
    val renderId: String = "",
    val imagePath: String? = null,
    val nameStore: String? = null,
    // Read by renderAward (BaitProgressContent.kt) for the engine's render request.
    val count: Int = 0,
    val timeSkin: Int = 0,
    val rotX: Float? = null,
    val rotY: Float? = null,
    val rotZ: Float? = null,
)
