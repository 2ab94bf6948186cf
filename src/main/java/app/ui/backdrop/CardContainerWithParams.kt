/*
 * Draws the notched card backdrop through CanvasCornerDrawer and lays content over its body,
 * exposing two corner radii as parameters. The drawer is remembered, so a new instance is built
 * only when the brush or one of the four scales changes.
 */
package app.ui.backdrop

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.R

/**
 * With the defaults, the bottom-right corner has a radius of 5% of the width by 20% of the height
 * and the top-left corner is square. The default linear gradient runs from transparent at the
 * top-left to the resource colour at the bottom-right.
 */
@Composable
fun drawCardContainerWithParams(
    modifier: Modifier,

    brush: Brush = Brush.linearGradient(
        listOf(
            Color.Transparent,
            colorResource(R.color.black_gray_blue)
        )
    ),
    // Bottom-right corner radius, as fractions of width and height
    firstScale: Float = CORNER_COEFF_FIRST,
    secondScale: Float = CORNER_COEFF_SECOND,

    // Top-left corner radius, as fractions of width and height
    thirdScale: Float = 0f,
    fourthScale: Float = 0f,

    content: @Composable () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = remember(brush, thirdScale, fourthScale, firstScale, secondScale) {
                CanvasCornerDrawer(
                    brush = brush,
                    widthScale = thirdScale,
                    heightScale = fourthScale,
                    offsetX = firstScale,
                    offsetY = secondScale
                )
            }
        )
        // Bottom-aligned at 80% height, this box sits over the body, below the 20% band that holds
        // the notch.
        Box(
            modifier = Modifier
                .fillMaxHeight(HEIGHT)
                .fillMaxWidth(WIDTH),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

private const val WIDTH = 0.98f
private const val HEIGHT = 0.8f

private const val WIDTH_COEFF_PATH = 0.87f
private const val WIDTH_COEFF = 0.9f
private const val CORNER_COEFF_FIRST = 0.05f
private const val CORNER_COEFF_SECOND = 0.2f
