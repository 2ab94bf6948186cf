package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.dp

/**
 * BrushedRectDrawer
 *
 * A custom DrawScope lambda that draws a rounded rectangle with the given
 * [paint], inset from each edge by [inset] dp and with corners of [radius] dp.
 */
internal class BrushedRectDrawer(
    // Number of dp units to inset the rect from each edge
    val inset: Float,
    val radius: Float,
    val paint: Paint
) : (DrawScope) -> Unit {

    /**
     * The inset and corner radius are both in dp. The paint's own style, stroke width and shadow
     * layer decide what appears.
     */
    override fun invoke(scope: DrawScope) = with(scope) {
        val strokeSide = inset.dp.toPx()

        inset(strokeSide) {
            // Drawn on the canvas so the Paint and any framework shadow layer it carries are used.
            drawContext.canvas.drawRoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                radiusX = radius.dp.toPx(),
                radiusY = radius.dp.toPx(),
                paint = paint
            )
        }
    }
}
