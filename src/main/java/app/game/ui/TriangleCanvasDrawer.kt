/*
 * Serves as a Canvas onDraw lambda that fills a single-color triangle spanning the whole draw
 * area. Its base runs down the left edge from top to bottom, and its tip sits at the middle of the
 * right edge.
 */
package app.game.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope

class TriangleCanvasDrawer(
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val rect = Rect(Offset.Zero, drawScope.size)
        val trianglePath = Path()

        // topCenter.y equals the top edge, so the path starts at the top-left corner.
        trianglePath.moveTo(rect.topLeft.x, rect.topCenter.y)
        trianglePath.lineTo(rect.centerRight.x, rect.centerRight.y)
        trianglePath.lineTo(rect.bottomLeft.x, rect.bottomLeft.y)
        trianglePath.close()

        drawScope.drawPath(path = trianglePath, brush = SolidColor(color))
    }
}
