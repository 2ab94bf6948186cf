package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A round shadow of [color], full at the centre and fading out to the edge, to set text off what lies under it. */
@Composable
fun ShadowBlock(
    modifier: Modifier,
    color: Color,
) {
    Box(modifier = modifier.background(Brush.radialGradient(listOf(color, Color.Transparent)), CircleShape))
}
