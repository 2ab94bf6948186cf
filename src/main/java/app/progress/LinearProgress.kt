/*
 * Renders a horizontal progress bar: a clipped track box holds an inner fill box, and the fill's
 * width follows the progress fraction.
 */
package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * 进度条（含轨道）。
 * @param progress 进度。
 * @param trackColor 轨道颜色。
 */
@Composable
fun linearProgress(
    modifier: Modifier,
    progress: Float,
    width: Dp,
    height: Dp,
    trackColor: Color,
    progressColor: Color,
    padding: Dp,
    shape: Shape = RoundedCornerShape(height / 2),
) {
    // The outer box fixes the bar's size and clips the track colour to the shape. By default the
    // shape has fully rounded ends, with radius = height / 2.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(shape)
            .background(trackColor)
    ) {
        // Padding comes before fillMaxWidth, so the fraction is taken of the space left inside the
        // padding. For example, width 100 dp, padding 2 dp and progress 0.5 give a 48 dp fill.
        Box(
            modifier = Modifier
                .padding(padding)
                .clip(shape)
                .background(progressColor)
                .fillMaxHeight()
                .fillMaxWidth(progress)
        )
    }
}
