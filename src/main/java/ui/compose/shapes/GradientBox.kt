/*
 * A composable that fills the available width with a box clipped to NotchedBottomShape and painted
 * with a brush, then places the content inside. The default brush fades the white_40 color
 * resource to transparent, with start and end points taken from gradientOffsetFor for CW90.
 * Callers can replace the brush or modifier.
 */
package ui.compose.shapes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.other.GradientAngle
import com.norvavex.bronline.game.ui.widget.other.gradientOffsetFor

@Composable
fun GradientBox(
    modifier: Modifier = Modifier,
    brush: Brush = Brush.linearGradient(
        colors = listOf(
            colorResource(id = R.color.white_40),
            Color.Transparent
        ),
        start = gradientOffsetFor(GradientAngle.CW90).start,
        end = gradientOffsetFor(GradientAngle.CW90).end
    ),
    content: @Composable () -> Unit = {},
) {
    // The clip comes before the background, so both the brush and any content are cut to the
    // trapezoid outline rather than the full rectangle.
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .clip(NotchedBottomShape())
            .background(brush = brush)
    ) { content() }
}
