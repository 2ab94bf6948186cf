/*
 * Draws a card backdrop behind composable content. A full-size canvas fills a shape made of a
 * centred tab on top and a rounded body below it, and the content is placed over the body. The tab
 * spans 42% to 58% of the width in the top 20% of the height, and the body takes the remaining
 * 80%.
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
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import app.R

/**
 * The default brush reads a colour resource, which works only because the function is itself
 * composable; it fades horizontally from that colour on the left to transparent on the right.
 */
@Composable
fun drawCardContainer(
    modifier: Modifier,
    brush: Brush = Brush.horizontalGradient(
        listOf(
            colorResource(R.color.black_gray_blue),
            Color.Transparent
        )
    ),
    content: @Composable () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Tab in the top middle joined to a rounded body below it
            val drawPath = Path().apply {
                moveTo(size.width * WIDTH_COEFF_THIRD_PATH, 0f)
                lineTo(size.width * WIDTH_COEFF_SECOND_PATH, 0f)
                lineTo(size.width * WIDTH_COEFF_SECOND_PATH, size.height * CORNER_COEFF_SECOND)
                lineTo(size.width * WIDTH_COEFF_THIRD_PATH, size.height * CORNER_COEFF_SECOND)

                // All four body corners share this radius. On a 300 x 100 canvas it is 15 x 20,
                // and the tab spans x 126 to 174, y 0 to 20.
                val cornerRadius = CornerRadius(
                    size.width * CORNER_COEFF_FIRST,
                    size.height * CORNER_COEFF_SECOND
                )
                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = size.height * CORNER_COEFF_SECOND,
                        right = size.width,
                        bottom = size.height,
                        topLeftCornerRadius = cornerRadius,
                        topRightCornerRadius = cornerRadius,
                        bottomRightCornerRadius = cornerRadius,
                        bottomLeftCornerRadius = cornerRadius
                    )
                )
                close()
            }
            drawPath(drawPath, brush = brush)
        }
        // This box fills 80% of the height and the outer box aligns it to the bottom centre, so it
        // covers exactly the body below the tab, from 20% of the height down.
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

private const val WIDTH_COEFF_SECOND_PATH = 0.58f
private const val WIDTH_COEFF_THIRD_PATH = 0.42f
private const val CORNER_COEFF_FIRST = 0.05f
private const val CORNER_COEFF_SECOND = 0.2f
