/*
 * Fills the whole modifier area with a brush. By default this is a linear gradient from the
 * orange_80 color resource to transparent, running from the top left corner to the bottom right.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.R

@Composable
fun GradientBackground(
    modifier: Modifier,
    brush: Brush = Brush.linearGradient(
        colors = listOf(
            colorResource(id = R.color.orange_80),
            Color.Transparent,
        )
    )
) {
    Canvas(modifier = modifier, onDraw = {
        drawRect(brush = brush)
    })
}
