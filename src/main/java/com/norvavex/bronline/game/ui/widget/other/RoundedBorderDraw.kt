/*
 * Draws a filled rounded rectangle, with an optional outline, inside an area shrunk on every side
 * by the corner radius. The draw scope is inset before drawing, and a finally block undoes the
 * inset, so later drawing in the same scope sees the original size even if drawing throws.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class RoundedBorderDraw(
    val cornerRadius: Dp,
    val borderWidth: Dp,
    val fillBrush: Paint,
    val hasBorder: Boolean,
    val borderColor: Color,
    val strokeWidth: Dp
) : (DrawScope) -> Unit {
    override fun invoke(draw: DrawScope) {
        with(draw) {
            // An empty area draws nothing and leaves the transform untouched.
            if (draw.size.minDimension == 0f) return

            // Inset by the corner radius, capped at half of the smaller side
            val inset = cornerRadius.toPx().coerceAtMost(draw.size.minDimension / 2f)

            // For a 40x20 px area with a 16 px corner radius, the inset is capped at 10, leaving
            // an inner area of 20x0, which still passes the check below.
            draw.drawContext.transform.inset(inset, inset, inset, inset)
            try {
                val width = draw.size.width
                val height = draw.size.height

                // Inner area might be negative if width/height of
                // the component is too small compared to its corner radius.
                if (!(width >= 0f) || !(height >= 0f)) {
                    return
                }

                // Both shapes are rounded by borderWidth in pixels; cornerRadius only sets the
                // inset.
                val radius = borderWidth.toPx()

                draw.drawContext.canvas.drawRoundRect(
                    left = 0f,
                    top = 0f,
                    right = width,
                    bottom = height,
                    radiusX = radius,
                    radiusY = radius,
                    paint = fillBrush
                )

                // The outline takes its size from the inset draw scope, so it traces the same
                // bounds as the fill.
                if (hasBorder) {
                    draw.drawRoundRect(
                        color = borderColor,
                        cornerRadius = CornerRadius(radius),
                        style = Stroke(width = strokeWidth.toPx())
                    )
                }
            } finally {
                draw.drawContext.transform.inset(-inset, -inset, -inset, -inset)
            }
        }
    }
}
