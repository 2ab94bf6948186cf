package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A round glow filling [modifier]'s size: [color] at the centre fading to transparent at the edge
 * (written from its caller, `RewardItemContent`, which lays it behind the reward's title and
 * picture).
 */
@Composable
fun GlowEffect(modifier: Modifier, color: Color) {
    Canvas(modifier = modifier) {
        drawCircle(brush = Brush.radialGradient(listOf(color, Color.Transparent)))
    }
}
