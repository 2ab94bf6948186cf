/*
 * Draws a filled card shape with a small tab below it on a Canvas sized to the whole box, then
 * lays the content over the card's body only. Both the outline and the content area are fractions
 * of the box, so the card scales to whatever size the caller's modifier gives it.
 */
package hints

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
import androidx.compose.ui.graphics.Path

/**
 * A hint card with its tab under the body: app.ui.backdrop's drawCardContainer turned upside down,
 * for a hint that points down at the block below it. The body is the top 80% of the height, the tab
 * spans 42% to 58% of the width in the bottom 20%.
 */
@Composable
fun ReversedCardContainer(
    modifier: Modifier,
    brush: Brush,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // This is the body's lower edge: for a box 100 high it is 80, which leaves 20 for the
            // tab.
            val bodyBottom = size.height * (1f - CORNER_COEFF_SECOND)
            val drawPath = Path().apply {
                // For a width of 200, the tab's outline runs from x 84 to x 116, from the body's
                // edge down to the bottom.
                moveTo(size.width * WIDTH_COEFF_THIRD_PATH, bodyBottom)
                lineTo(size.width * WIDTH_COEFF_SECOND_PATH, bodyBottom)
                lineTo(size.width * WIDTH_COEFF_SECOND_PATH, size.height)
                lineTo(size.width * WIDTH_COEFF_THIRD_PATH, size.height)
                // The rounding is 5% of the width across and 20% of the height down, so a 200 by
                // 100 box gets corners of 10 by 20.
                val cornerRadius = CornerRadius(
                    size.width * CORNER_COEFF_FIRST,
                    size.height * CORNER_COEFF_SECOND
                )
                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = 0f,
                        right = size.width,
                        bottom = bodyBottom,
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
        // The content is capped at 80% of the height and aligned to the top, so it stays over the
        // body and off the tab; HEIGHT must stay equal to 1 minus CORNER_COEFF_SECOND.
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
