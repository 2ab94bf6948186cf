/*
 * Draws a blurred glow around a rounded rectangle in a box sized by the modifier, with an optional
 * solid border on top. A remembered stroke paint gets a transparent color and a zero-offset shadow
 * layer, so drawing it leaves only the blurred halo. Inside a canvas inset by cornerRadius dp on
 * all sides, the glow rectangle is drawn first and the border second, so the border sits over the
 * glow.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

@Composable
fun BlurShadow(
    modifier: Modifier,
    strokeRectColor: Color = Color.White,
    strokeRectWidth: Float = STROKE_RECT_WIDTH.toFloat(),
    shadowColor: Color = Color.White,
    strokeShadowWidth: Float = STROKE_SHADOW_WIDTH,
    radiusCorner: Float = RADIUS_CORNER.toFloat(),
    radiusBlur: Float = RADIUS_BLUR,
    colorShadowAlpha: Float = 0.5f,
    cornerRadius: Float = 10f,
    drawBorder: Boolean = true
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
        content = {
            val paint = remember {
                // The paint is remembered without keys, so its stroke width comes from
                // strokeShadowWidth at first composition only, while the color and shadow layer
                // below are set again on every recomposition.
                Paint().apply {
                    style = PaintingStyle.Stroke
                    strokeWidth = strokeShadowWidth
                }
            }
            val frameworkPaint = remember { paint.asFrameworkPaint() }

            // Transparent paint color, so only the blurred shadow layer is visible
            frameworkPaint.color = shadowColor.copy(alpha = 0f).toArgb()
            frameworkPaint.setShadowLayer(
                radiusBlur,
                0f, 0f,
                shadowColor.copy(alpha = colorShadowAlpha).toArgb()
            )

            Canvas(
                modifier = Modifier
                    .fillMaxSize(1f),
                onDraw = {
                    inset(cornerRadius.dp.toPx()) {
                        // Goes through the raw canvas because it accepts a Paint carrying the
                        // shadow layer; the rect spans the inset area, so a 100 by 60 dp box with
                        // the default 10 dp inset gives an 80 by 40 dp rect.
                        drawContext.canvas.drawRoundRect(
                            left = 0f,
                            top = 0f,
                            right = this.size.width,
                            bottom = this.size.height,
                            radiusX = radiusCorner.dp.toPx(),
                            radiusY = radiusCorner.dp.toPx(),
                            paint = paint
                        )
                        // The border reuses radiusCorner so its corners match the glow's, and
                        // strokeRectWidth is read as dp.
                        if (drawBorder) {
                            drawRoundRect(
                                color = strokeRectColor,
                                cornerRadius = CornerRadius(radiusCorner.dp.toPx()),
                                style = Stroke(width = strokeRectWidth.dp.toPx())
                            )
                        }
                    }
                }
            )
        }
    )
}

/**
 * The stroke width and blur radius reach the paint as pixels, unlike the dp-based values.
 */
private const val STROKE_SHADOW_WIDTH = 30f
private const val STROKE_RECT_WIDTH = 2
private const val RADIUS_CORNER = 6
private const val RADIUS_BLUR = 20f
