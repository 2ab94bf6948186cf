/*
 * A drawing callback that converts its dp side to pixels with the scope's density and fills one
 * triangle in a single color.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws a left-pointing triangle whose side is the given size in dp
internal class ActionWithJSON(val color: Color, private val size: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val side = size.dp
        val trianglePath = Path().apply {
            moveTo(0f, with(scope) { side.toPx() } / 2)
            lineTo(with(scope) { side.toPx() }, 0f)
            // The path is never closed; drawPath's default fill joins the last point back to the
            // tip at mid-height.
            lineTo(with(scope) { side.toPx() }, with(scope) { side.toPx() })
        }
        scope.drawPath(path = trianglePath, color = color)
    }
}
