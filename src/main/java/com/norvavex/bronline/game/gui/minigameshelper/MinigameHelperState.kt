package com.norvavex.bronline.game.gui.minigameshelper

import android.graphics.Bitmap
import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The minigame helper's state, the fields `ui/minigameshelper/MiniGameContent` hands to the screens:
 * whether it shows, which game ([gameType]), the picture game's texts and [image], the timed game's
 * line, score, time and level, and the finger game's line.
 */
data class MinigameHelperState(
    val isVisible: Boolean = false,
    val gameType: MiniGameItem? = null,
    val title: String = "",
    val image: Bitmap? = null,
    val subtitle: String = "",
    val lineIndex: Int = 0,
    val maxScore: Int = 0,
    val timeLeft: Int = 0,
    val level: String = "",
    val drawLine: Int = 0,
    val startTime: Long = 0L,
    val fingerLineIndex: Int = 0,
    val isNeedClose: Boolean = false,
) : ComponentMarker
