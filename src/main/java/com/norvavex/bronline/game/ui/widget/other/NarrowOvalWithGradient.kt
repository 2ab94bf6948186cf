package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A narrow oval filling [modifier]'s size, in [color] (white when none is given) fading to
 * transparent at both ends (written from its caller, `TitledCloseBlock`, which lays it over its
 * title bar's upper edge).
 */
@Composable
fun NarrowOvalWithGradient(modifier: Modifier, color: Color?) {
    val centre = color ?: Color.White
    Canvas(modifier = modifier) {
        drawOval(brush = Brush.horizontalGradient(listOf(Color.Transparent, centre, Color.Transparent)))
    }
}
