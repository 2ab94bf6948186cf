/*
 * Fills the whole draw area with a radial gradient of the given colors, centered in the middle
 * with a radius of half the width.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GradientCanvasDraw(
    val points: List<Color>
) : (DrawScope) -> Unit {

    override fun invoke(draw: DrawScope) {
        val width = draw.size.width
        val height = draw.size.height

        val screeSize = Offset(width / 2f, height / 2f)

        // This offset always comes to zero: for a 200x100 area the center is (100, 50), and
        // subtracting half the size leaves (0, 0).
        val gradientSize = Offset(
            screeSize.x - width / 2f,
            screeSize.y - height / 2f
        )

        val brush = Brush.radialGradient(
            colors = points,
            center = screeSize,
            radius = width / 2f
        )

        draw.drawRect(
            brush = brush,
            topLeft = gradientSize,
            size = Size(width, height)
        )
    }
}
