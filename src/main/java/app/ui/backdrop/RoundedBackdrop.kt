/*
 * Lays content over a backdrop drawn by GradientPathDrawer, with the tail on the left and the body
 * stretching to the right edge. The drawer is remembered against the radius arrays and the brush.
 * A new drawer is built when any key differs from its previous value, and the Canvas repaints it
 * at its own size.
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import app.R

private const val HEIGHT = 0.8F
/**
 * These are the default top-corner radii, 5% of canvas width by 20% of its height. On a 200 by 100
 * canvas that gives a 10 by 20 radius.
 */
const val RADIUS_VAL_FIRST = 0.05F
const val RADIUS_VAL_SECOND = 0.2F
private const val WIDTH = 0.91F

/**
 * Corner radii of the rounded body, each as (x and y) fractions of the canvas width and height:
 * @param scaleFirst top-left corner;
 * @param scaleSecond top-right corner;
 * @param scaleThird bottom-right corner;
 * @param scaleFourth bottom-left corner;
 * */
@Composable
fun drawRoundedBackdrop(
    modifier: Modifier = Modifier,
    brush: Brush,
    scaleFirst: FloatArray = floatArrayOf(RADIUS_VAL_FIRST, RADIUS_VAL_SECOND),
    scaleSecond: FloatArray = floatArrayOf(RADIUS_VAL_FIRST, RADIUS_VAL_SECOND),
    scaleThird: FloatArray = floatArrayOf(0f, 0f),
    scaleFourth: FloatArray,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier, contentAlignment = Alignment.CenterEnd
    ) {
        val onDraw = remember(scaleFirst, scaleSecond, scaleThird, scaleFourth, brush) {
            GradientPathDrawer(brush, scaleFirst, scaleSecond, scaleThird, scaleFourth)
        }
        Canvas(
            modifier = Modifier
                .fillMaxSize(),
            onDraw = onDraw
        )

        // Aligned CenterEnd, this 91% wide box starts at 9% of the width, clear of the tail that
        // ends at 7%. The end padding keeps content off the right edge.
        Box(
            modifier = Modifier
                .fillMaxHeight(HEIGHT)
                .fillMaxWidth(WIDTH)
                .padding(end = dimensionResource(R.dimen._2sdp)),
            contentAlignment = contentAlignment
        ) { content() }
    }
}
