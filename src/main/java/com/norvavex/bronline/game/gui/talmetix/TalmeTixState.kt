package com.norvavex.bronline.game.gui.talmetix

import android.graphics.Bitmap
import levels.LevelRewardPair
import tasks.TalmeTixTaskItem

/** The season-pass screen's state. */
data class TalmeTixState(
    val levelRewards: List<LevelRewardPair> = emptyList(),
    val isBought: Boolean = false,
    val pageIndex: Int = 0,
    val maxLevel: Int = 0,
    val purchasedLevels: Int = 0,
    val status: Byte = 0,
    val isShowingOverlay: Boolean = false,
    val previewTask: TalmeTixTaskItem = TalmeTixTaskItem(),
    val selectedLevel: Int = 0,
    val bitmap: Bitmap? = null,
    val previewBitmap: Bitmap? = null,
    val activatePrice: Int = 0,
    val deactivatePrice: Int = 0,
)
