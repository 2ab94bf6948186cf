package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A box filled with [color] behind its [content] (the other `ClickerContent`'s background). */
@Composable
fun BoxBackground(modifier: Modifier, color: Color, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier.background(color), content = content)
}
