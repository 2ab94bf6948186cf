/*
 * Fills a pointer shape with a brush: a rounded body covers the left 93% of the canvas, and a
 * triangular tip runs from the body's right edge to the middle of the canvas's right edge. Each of
 * the four body corners takes its radius from its own array, so callers set every corner
 * independently.
 */
package app.ui.backdrop

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush

/**
 * Because it implements (DrawScope) -> Unit, it can be used directly as a Canvas onDraw lambda.
 * Each array must hold at least two values, or indexing throws an out-of-bounds exception.
 */
internal class CanvasShapeDrawer(
    private val brush: Brush,
    private val firstScale: FloatArray,
    private val secondScale: FloatArray,
    private val thirdScale: FloatArray,
    private val fourthScale: FloatArray,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val drawPath = Path().apply {
                // Arrow tip on the right edge
                moveTo(size.width, size.height * 0.5f)
                // On a 100 x 50 canvas the tip is (100, 25), (93, 15), (93, 35). Its base lies on
                // the body's right edge at 93% of the width, so the two contours meet without a
                // gap.
                lineTo(size.width * 0.93f, size.height * 0.3f)
                lineTo(size.width * 0.93f, size.height * 0.7f)

                // Each scale array holds the (x, y) corner radius as fractions of the size
                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = 0f,
                        right = size.width * 0.93f,
                        bottom = size.height,
                        topLeftCornerRadius = CornerRadius(
                            size.width * firstScale[0],
                            size.height * firstScale[1]
                        ),
                        topRightCornerRadius = CornerRadius(
                            size.width * secondScale[0],
                            size.height * secondScale[1]
                        ),
                        bottomRightCornerRadius = CornerRadius(
                            size.width * thirdScale[0],
                            size.height * thirdScale[1]
                        ),
                        bottomLeftCornerRadius = CornerRadius(
                            size.width * fourthScale[0],
                            size.height * fourthScale[1]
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
