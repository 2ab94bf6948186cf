/*
 * Draws a pointer-shaped backdrop through CanvasShapeDrawer and overlays content on it, with every
 * corner radius exposed as a parameter. The drawer is remembered against the brush and the four
 * arrays, and the content goes in a start-aligned box inside the canvas area.
 */
package app.ui.backdrop

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.R
import androidx.compose.ui.graphics.Brush

/**
 * The top corners default to 5% of the width by 20% of the height. The bottom-right and
 * bottom-left radii (the third and fourth arrays) have no default and must be given. Each array
 * needs two values, width fraction first.
 */
@Composable
fun drawShapeBox(
    modifier: Modifier,
    brush: Brush,
    firstScale: FloatArray = floatArrayOf(WIDTH_COEFF_ROUND_RECT, HEIGHT_COEFF_ROUND_RECT),
    secondScale: FloatArray = floatArrayOf(WIDTH_COEFF_ROUND_RECT, HEIGHT_COEFF_ROUND_RECT),
    thirdScale: FloatArray,
    fourthScale: FloatArray,
    alignment: Alignment,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = remember(brush, firstScale, secondScale, thirdScale, fourthScale) {
                CanvasShapeDrawer(
                    brush = brush,
                    firstScale = firstScale,
                    secondScale = secondScale,
                    thirdScale = thirdScale,
                    fourthScale = fourthScale
                )
            }
        )
        // Content gets 91% of the width and 80% of the height, centred vertically at the start
        // side, and the caller's alignment decides where it sits inside that box.
        Box(
            modifier = Modifier
                .fillMaxHeight(HEIGHT)
                .fillMaxWidth(WIDTH)
                .padding(start = dimensionResource(R.dimen._2sdp)),
            contentAlignment = alignment
        )
        {
            content()
        }
    }
}

private const val WIDTH = 0.91f
private const val HEIGHT = 0.8f

private const val WIDTH_COEFF_PATH = 0.93f

private const val HEIGHT_COEFF_PATH = 0.5f
private const val HEIGHT_COEFF_FIRST_PATH = 0.7f
private const val HEIGHT_COEFF_SECOND_PATH = 0.3f
private const val WIDTH_COEFF_ROUND_RECT = 0.05f
private const val HEIGHT_COEFF_ROUND_RECT = 0.2f
