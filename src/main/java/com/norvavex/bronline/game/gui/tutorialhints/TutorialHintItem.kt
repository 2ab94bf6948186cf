package com.norvavex.bronline.game.gui.tutorialhints

import android.text.Spanned
import androidx.compose.ui.graphics.Color

/**
 * One task hint: its text and its progress ([currentProgress] of [maxProgress]) drawn in
 * [progressColor]. initJson builds them from "aq" (texts), "at" (current), "aa" (max) and "ac"
 * (colours); its own code named it HintText. [bgColor], when set, colours the task list's heading.
 */
data class TutorialHintItem(
    val text: Spanned,
    val currentProgress: Int,
    val maxProgress: Int,
    val progressColor: Color,
    val isDone: Boolean = false,
    val bgColor: Color? = null,
)
