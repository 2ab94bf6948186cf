/*
 * Draws a left-pointing tail and a rounded body as one path filled with a brush, sized to whatever
 * canvas it is invoked on. The class is itself a DrawScope lambda, so a Canvas can take it
 * directly as onDraw. Each call rebuilds the path from the current canvas size and the four
 * corner-radius arrays.
 */
package app.ui.backdrop

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * These are fractions of the canvas height where the tail's base ends, and of the width where the
 * tail meets the body. On a 200 by 100 canvas the base runs from (14, 30) to (14, 70).
 */
private const val PATH_HEIGHT_COEFF_BOTTOM = 0.7F
private const val PATH_HEIGHT_COEFF_TOP = 0.3F
private const val PATH_WIDTH_COEFF = 0.07F

/**
 * Each scale array is read at indexes 0 and 1 as width and height fractions, so it needs at least
 * two elements.
 */
class GradientPathDrawer(
    val brush: Brush, val scaleFirst: FloatArray, val scaleSecond: FloatArray,
    val scaleThird: FloatArray, val scaleFourth: FloatArray
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val path = Path().apply {
            // tail on the left edge
            moveTo(0f, drawScope.size.height * 0.5f)
            lineTo(
                drawScope.size.width * PATH_WIDTH_COEFF, // relative  to canvas width
                drawScope.size.height * PATH_HEIGHT_COEFF_TOP // relative  to canvas height
            )
            lineTo(
                drawScope.size.width * PATH_WIDTH_COEFF, // relative  to canvas width
                drawScope.size.height * PATH_HEIGHT_COEFF_BOTTOM
            )
            // body right of the tail, corner radii relative to canvas size
            addRoundRect(
                RoundRect(
                    left = drawScope.size.width * PATH_WIDTH_COEFF,
                    top = 0f,
                    right = drawScope.size.width,
                    bottom = drawScope.size.height,
                    topLeftCornerRadius = CornerRadius(
                        drawScope.size.width * scaleFirst[0],
                        drawScope.size.height * scaleFirst[1]
                    ),
                    topRightCornerRadius = CornerRadius(
                        drawScope.size.width * scaleSecond[0],
                        drawScope.size.height * scaleSecond[1]
                    ),
                    bottomRightCornerRadius = CornerRadius(
                        drawScope.size.width * scaleThird[0],
                        drawScope.size.height * scaleThird[1]
                    ),
                    bottomLeftCornerRadius = CornerRadius(
                        drawScope.size.width * scaleFourth[0],
                        drawScope.size.height * scaleFourth[1]
                    )
                )
            )

            close()
        }
        // drawPath uses the default fill style, and filling treats the open tail contour as a
        // closed triangle.
        drawScope.drawPath(
            path = path,
            brush = brush
        )
    }
}
