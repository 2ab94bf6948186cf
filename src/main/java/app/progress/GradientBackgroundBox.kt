package app.progress

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.res.ColorRes
import app.res.DimenIds

/**
 * A rounded box filled from the bottom by [progress] (0 to 1) in dark red over a dark gradient, with
 * a thin white border. Written from its compiled form in the tree (`GradientBackgroundKt.java` and
 * its body `GradientBackgroundContent.java`, which stay out: obfuscated Compose internals); their
 * `GradientDrawer` is `ContentBackgroundBrush` (`GradientDrawer.kt`), drawn turned by 180 degrees.
 */
@Composable
fun GradientBackgroundBox(progress: Float, modifier: Modifier, cornerRadius: Dp) {
    Surface(modifier = modifier, shape = RoundedCornerShape(cornerRadius), color = Color.Transparent) {
        val black10 = colorResource(ColorRes.black_10)
        val black50 = colorResource(ColorRes.black_50)
        val black60 = colorResource(ColorRes.black_60)
        val darkRed = colorResource(ColorRes.dark_red)
        val borderModifier = Modifier.rotate(180.0f).fillMaxWidth(1.0f).fillMaxHeight(1.0f).border(
            BorderStroke(dimensionResource(DimenIds._1sdp), Color.White),
            RoundedCornerShape(cornerRadius),
        )
        Canvas(
            modifier = borderModifier,
            onDraw = remember(black10, black50, cornerRadius, progress, black60, darkRed) {
                ContentBackgroundBrush(black10, black50, cornerRadius, progress, black60, darkRed)
            },
        )
    }
}
