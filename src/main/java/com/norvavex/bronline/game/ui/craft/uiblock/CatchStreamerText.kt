@file:JvmName("CatchStreamerScreenKt")

package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * A line of text (the target of the tree's restart holder `CraftTextContent`, which the tree calls
 * in `CatchStreamerScreenKt` of this package and which shows only its text).
 */
@Composable
fun CatchStreamerText(text: String) {
    Text(text = text, style = MontserratTextStyles.textStyle(DimenIds._12wsp))
}
