/*
 * Fills all available space with one colour and centres a single content slot over it.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full-size box filled with [color] that holds [content] in its centre. */
@Composable
fun BackgroundContainer(color: Color, content: @Composable () -> Unit) {
    // The background comes after fillMaxSize, so the colour covers the whole area, not just the
    // content.
    Box(
        modifier = Modifier.fillMaxSize().background(color),
        contentAlignment = Alignment.Center,
    ) {
        // Several children emitted here would all be centred on top of one another.
        content()
    }
}
