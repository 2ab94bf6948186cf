/*
 * Draws a rounded rectangle over the top 80% of the box with a small downward-pointing triangle
 * centred beneath it, both filled with the same brush. It then lays the caller's content over the
 * rectangle only. The Canvas and the content box are stacked in one Box, so drawing sits behind
 * the content and all sizes follow the modifier passed in.
 */
package app.ui.backdrop

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import app.R

/**
 * HEIGHT_COEFF_PATH serves as both the body height and the tail's starting height. The layout
 * reuses it too, so content stays off the tail.
 */
private const val HEIGHT_COEFF_PATH = 0.8F
private const val HEIGHT_COEFF_ROUND_RECT = 0.2F
private const val WIDTH = 0.98F
private const val WIDTH_COEFF_PATH = 0.5F
private const val WIDTH_COEFF_ROUND_RECT = 0.05F
private const val WIDTH_COEFF_SECOND_PATH = 0.58F
private const val WIDTH_COEFF_THIRD_PATH = 0.42F

/**
 * Draws a backdrop filled with [brush] behind [content].
 */
@Composable
fun drawBackdrop(modifier: Modifier = Modifier,
                 brush: Brush = Brush.verticalGradient(
                     listOf(Color.Cyan, colorResource(R.color.black_gray_blue))
                 ),
                 content: @Composable () -> Unit) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {

        Canvas(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // rounded body with a tail below its centre
            drawRoundRect(
                brush = brush,
                size = Size(size.width, size.height * HEIGHT_COEFF_PATH),
                cornerRadius = CornerRadius(
                    size.width * WIDTH_COEFF_ROUND_RECT,
                    size.height * HEIGHT_COEFF_ROUND_RECT
                )
            )
            val path = Path().apply {
                // On a 300 by 100 canvas the tail runs from (126, 80) down to its tip at (150,
                // 100) and back up to (174, 80). It meets the body's bottom edge.
                moveTo(size.width * WIDTH_COEFF_THIRD_PATH, size.height * HEIGHT_COEFF_PATH)
                lineTo(size.width * WIDTH_COEFF_PATH, size.height)
                lineTo(size.width * WIDTH_COEFF_SECOND_PATH, size.height * HEIGHT_COEFF_PATH)
                close()
            }
            drawPath(path = path, brush = brush)
        }

        // The outer Box aligns this area TopCenter, so the 98% wide, 80% high area covers the
        // body.
        Box(
            modifier = Modifier
                .fillMaxHeight(HEIGHT_COEFF_PATH)
                .fillMaxWidth(WIDTH),
            contentAlignment = Alignment.Center
        ) { content() }
    }
}
