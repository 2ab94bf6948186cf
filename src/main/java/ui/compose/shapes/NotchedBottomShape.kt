/*
 * A shape whose outline is a trapezoid: it is full width along the bottom edge and narrows to a
 * middle segment at the top.
 */
package ui.compose.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class NotchedBottomShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(Path().apply {
            moveTo(size.width, size.height)
            lineTo(0f, size.height)
            // The top edge runs from 0.33 to 0.66 of the width; for example, width 300 gives x
            // from 99 to 198 at y 0.
            lineTo(size.width * MULTIPLIER_FOR_LEFT_POINT, 0f)
            lineTo(size.width * MULTIPLIER_FOR_RIGHT_POINT, 0f)
            // Closing returns to the bottom-right start point, giving four edges.
            close()
        })
    }

    companion object {
        private const val MULTIPLIER_FOR_LEFT_POINT = 0.33f
        private const val MULTIPLIER_FOR_RIGHT_POINT = 0.66f
    }
}
