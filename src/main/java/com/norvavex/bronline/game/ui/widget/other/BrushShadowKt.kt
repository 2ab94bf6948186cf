/*
 * Draws a soft, heavily blurred shadow of a rounded rectangle across a box, with no border. The
 * paint is set up as in the glow variant, with a transparent color and a shadow layer, but uses
 * fill style and a default blur of 200. BrushedRectDrawer receives this paint, insets the area by
 * cornerRadius dp and draws the rect with radiusCorner dp corners.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.toArgb

@Composable
fun BrushShadow(
    modifier: Modifier,
    shadowColor: Color,
    strokeShadowWidth: Float = STROKE_SHADOW_WIDTH,
    radiusCorner: Float = RADIUS_CORNER.toFloat(),
    radiusBlur: Float = RADIUS_BLUR.toFloat(),
    colorShadowAlpha: Float,
    cornerRadius: Float = 10f
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
        content = {
            val paint = remember {
                Paint().apply {
                    // With fill style the stroke width has no effect on drawing, and the whole
                    // rectangle casts the shadow.
                    style = PaintingStyle.Fill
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
                modifier = Modifier.fillMaxSize(1f),
                onDraw = BrushedRectDrawer(cornerRadius, radiusCorner, paint)
            )
        }
    )
}

private const val STROKE_SHADOW_WIDTH = 30f
private const val RADIUS_CORNER = 6
private const val RADIUS_BLUR = 200
