/*
 * Fills a card shape with a brush: a small triangular notch rises from the top edge near the
 * right, above a body whose top-left and bottom-right corner radii come from the constructor while
 * the other two corners are fixed. Every coordinate is a fraction of the canvas size, so the shape
 * scales with whatever size the canvas gets.
 */
package app.ui.backdrop

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Implements the function type (DrawScope) -> Unit, so an instance can be passed straight as a
 * Canvas onDraw lambda.
 */
internal class CanvasCornerDrawer(
    private val brush: Brush,
    private val widthScale: Float,
    private val heightScale: Float,
    private val offsetX: Float,
    private val offsetY: Float,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val drawPath = Path().apply {
                // Notch rising from the top edge near the right side
                moveTo(size.width * 0.9f, 0f)
                lineTo(size.width * 0.9f, size.height * 0.2f)
                // On a 200 x 100 canvas the notch runs from (180, 0) to (180, 20) to (174, 20);
                // the contour is left open, and filling closes it back to its start.
                lineTo(
                    size.width * 0.87f,
                    size.height * 0.2f
                )

                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = size.height * 0.2f,
                        right = size.width,
                        bottom = size.height,
                        topLeftCornerRadius = CornerRadius(
                            size.width * widthScale,
                            size.height * heightScale
                        ),
                        topRightCornerRadius = CornerRadius(
                            size.width * 0.05f,
                            size.height * 0.2f
                        ),
                        bottomRightCornerRadius = CornerRadius(
                            size.width * offsetX,
                            size.height * offsetY
                        ),
                        bottomLeftCornerRadius = CornerRadius(
                            size.width * 0f,
                            size.height * 0f
                        )
                    )
                )
                close()
            }
            drawPath(
                drawPath,
                brush = brush
            )
        }
    }
}
