/*
 * Paints a rounded rectangle covering the whole canvas with a two-colour linear gradient, then
 * draws a second gradient band over it from the top edge. Instances are functions of DrawScope, so
 * they can serve directly as a Canvas onDraw, and each call rebuilds both brushes from the stored
 * colours.
 */
package app.progress

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class ContentBackgroundBrush(
    val topColor: Color,
    val bottomColor: Color,
    val cornerRadius: Dp,
    val heightFraction: Float,
    val topStartColor: Color,
    val topEndColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val linearBrush = Brush.linearGradient(
            listOf(
                topColor,
                bottomColor
            )
        )

        val width = drawScope.size.width
        val height = drawScope.size.height
        val radiusX = with(drawScope) { cornerRadius.toPx() }
        val radiusY = with(drawScope) { cornerRadius.toPx() }

        drawScope.drawRoundRect(
            brush = linearBrush,
            topLeft = Offset.Zero,
            size = Size(width, height),
            cornerRadius = CornerRadius(radiusX, radiusY)
        )

        // A fraction of 0.5 on a 200px canvas gives a 100px band, and the band is drawn without a
        // corner radius, so its corners stay square.
        val topHeight = height * heightFraction
        val topBrush = Brush.linearGradient(
            listOf(
                topStartColor,
                topEndColor
            )
        )

        drawScope.drawRoundRect(
            brush = topBrush,
            topLeft = Offset.Zero,
            size = Size(width, topHeight)
        )
    }
}
