package com.norvavex.bronline.game.gui.tutorialhints

import android.text.SpannedString
import androidx.compose.ui.graphics.Color

/** The tutorial-hints screen's state, set by initJson and updateJson. */
data class TutorialUiState(
    val step: Int = 0,
    val type: TutorialType = TutorialType.NONE,
    val hintKey: String = "",
    val subtitle: String = "",
    val primaryHintText: TutorialHintItem = TutorialHintItem(SpannedString(""), 0, 0, Color.White),
    val hints: List<TutorialHintItem> = emptyList(),
    val hudVersion: Boolean = false,
    val isKeyboardVisible: Boolean = false,
    val isTaskDone: Boolean = false,
)
