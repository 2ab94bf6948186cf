package com.norvavex.bronline.game.gui.fishing.data

import androidx.compose.ui.graphics.ImageBitmap

/**
 * A bait, tackle or fish of the opening JSON (read by Gson in [FishingGsonParseObj]): what the
 * buttons and the result show. [bitmapRender] is the engine's render of the inventory model, set by
 * `FishingViewModel.addItemImage`; [time] is the bait's timer in seconds (0: none).
 */
data class FishingBaitObj(
    val imageType: Int = 0,
    val modelId: Int = 0,
    val title: String = "",
    val description: String = "",
    val time: Int = 0,
    val percent: Float = 0f,
    @Transient val bitmapRender: ImageBitmap? = null,
)
