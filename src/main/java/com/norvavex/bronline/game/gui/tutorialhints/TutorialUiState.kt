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
) {
    /**
     * The binding shows the Compose tutorial instead of the view hints under this name; initJson
     * sets it as hudVersion (the new HUD, preference hud_version 1).
     */
    val isComposeTutorialVisible: Boolean
        get() = hudVersion
}
