package com.norvavex.bronline.game.core.extension

import androidx.compose.ui.Modifier

/** A click without ripple through ClickableModifier; [onClickAction] runs only while [enabled]. */
fun Modifier.clickable(enabled: Boolean, onClickAction: () -> Unit): Modifier =
    ClickableModifier(onClickAction, enabled)(this)
