package com.norvavex.bronline.game.gui.fishing.data

/** The fishing screen's opening JSON, read by Gson under these names (`InitFishingObjectsSuspend`). */
data class FishingGsonParseObj(
    val progressTime: Long = 0,
    val speed: Float = 0f,
    val fishingTime: Long = 0,
    val bait: FishingBaitObj? = null,
    val tackle: FishingBaitObj? = null,
    val fish: FishingBaitObj = FishingBaitObj(),
)
