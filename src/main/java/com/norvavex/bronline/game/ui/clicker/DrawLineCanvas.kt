/*
 * Draws one rounded bar of a fixed dp size and colour, shifted sideways by a progress value.
 */
package com.norvavex.bronline.game.ui.clicker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun DrawLineCanvas(
    modifier: Modifier,
    width: Dp,
    height: Dp,
    color: Color,
    progressState: State<Float> = remember { mutableFloatStateOf(0f) }
) {
    val density = LocalDensity.current
    val x = with(density) { width.toPx() }
    val y = with(density) { height.toPx() }
    // Half the height as corner radius gives fully round ends: a 10px height gives a 5px radius.
    val radius = y / 2

    // progressState is read inside the draw block, so a change in progress triggers a redraw
    // rather than a recomposition.
    Canvas(modifier = modifier.size(width, height)) {
        // The progress value moves only the left edge, in pixels, while the size stays fixed. A
        // value of 20f with a width of 100px draws the bar from 20 to 120.
        drawRoundRect(
            color = color,
            topLeft = Offset(progressState.value, 0f),
            size = Size(x, y),
            cornerRadius = CornerRadius(radius, radius)
        )
    }
}
