package com.norvavex.bronline.game.gui.activetask

import androidx.compose.ui.text.AnnotatedString
import com.norvavex.bronline.game.common.ComponentMarker

/** What `ActiveTaskBlock` shows: the task, its hint and, while [showTimer], the seconds left. */
data class ActiveTaskUiState(
    val text: AnnotatedString = AnnotatedString(""),
    val hintText: AnnotatedString = AnnotatedString(""),
    val showTimer: Boolean = false,
    val remainingSeconds: Int = 0
) : ComponentMarker
