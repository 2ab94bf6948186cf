package com.norvavex.bronline.game.gui.clicker

import android.graphics.Bitmap
import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The clicker duel's state: [score] (the duel bar, from 50; 100 wins, 0 loses), the per-tap step
 * [maxScore] ("tm"), the texts "n", "nt", "dt", the opponent's interval [delay] in ms, the two
 * images, and whether the screen is still shown ([isVisible]).
 */
data class ClickerUiState(
    val kind: Int = 0,
    val score: Int = 0,
    val maxScore: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val delay: Long = 0L,
    val bgImage: Bitmap? = null,
    val tapEffectImage: Bitmap? = null,
    val isVisible: Boolean = true,
) : ComponentMarker
