/*
 * Renders a card with a border around a background that fills from the top in proportion to width
 * divided by height, with a centred label on top. The fill animates whenever that ratio changes.
 * When enabled, a blurred, slightly enlarged highlight is drawn behind the card first, so it glows
 * past the edges. ContentBackgroundBrush does the fill as the Canvas draw function.
 */
package app.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.core.extension.ShowIf
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

private const val RADIUS_BLUR = 10.0f
private const val ROTATE_DURATION_MILLIS = 400
/**
 * The glow grows 2% horizontally and 10% vertically, so it shows mostly above and below the card.
 */
private const val SCALE_X = 1.02f
private const val SCALE_Y = 1.1f

@Composable
fun showTitledCard(
    modifier: Modifier,
    dimenRes: Int = DimenIds._1wdp,
    content: Brush = Brush.verticalGradient(
        listOf(
            colorResource(ColorRes.white),
            colorResource(ColorRes.black_70)
        )
    ),
    secondDimenRes: Int = DimenIds._2wdp,
    width: Int,
    height: Int,
    bgColor: Color = colorResource(ColorRes.total_black_70),
    borderColor: Color,
    badgeCount: Int? = null,
    iconRes: Int = DimenIds._8wdp,
    labelRes: Int = DimenIds._5wdp,
    titleFormat: String,
    textStyle: TextStyle = MontserratTextStyles.textStyle(DimenIds._10wsp),
    enabled: Boolean = false,
    highlightColorRes: Int = ColorRes.yellow
) {
    // A change of width or height rebuilds the derived progress
    val progress = remember(width, height) { derivedStateOf { width.toFloat() / height } }
    // Eases from the previous ratio to the new one with the Material progress spec; for example,
    // width 3 and height 4 give a target of 0.75, which fills three quarters of the card height.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )
    val cornerRadius = dimensionResource(DimenIds._7wdp)

    // Minimum constraints pass through to the children, so the surface is at least as large as the
    // modifier requires.
    Box(modifier = modifier, propagateMinConstraints = true) {
        ShowIf(enabled) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .scale(SCALE_X, SCALE_Y)
                    .blur(RADIUS_BLUR.dp)
                    .background(
                        color = colorResource(highlightColorRes),
                        shape = RoundedCornerShape(dimensionResource(secondDimenRes))
                    )
            )
        }

        // Border thickness comes from dimenRes, and the border is painted with the content brush,
        // which by default is a vertical gradient from white to black_70.
        val border = BorderStroke(dimensionResource(dimenRes), content)
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(dimensionResource(secondDimenRes)),
            color = colorResource(ColorRes.transparent),
            border = border
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Each colour pair is equal, so both gradients are solid: bgColor fills the card
                // and borderColor covers the top animatedProgress share of it.
                Canvas(
                    modifier = Modifier.matchParentSize(),
                    onDraw = ContentBackgroundBrush(
                        topColor = bgColor,
                        bottomColor = bgColor,
                        cornerRadius = cornerRadius,
                        heightFraction = animatedProgress,
                        topStartColor = borderColor,
                        topEndColor = borderColor
                    )
                )
                // When badgeCount is set, titleFormat is used as a format pattern, so "%d new"
                // with 3 becomes "3 new"; when it is null the string is shown unchanged.
                Text(
                    text = if (badgeCount != null) String.format(titleFormat, badgeCount) else titleFormat,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(iconRes),
                        vertical = dimensionResource(labelRes)
                    ),
                    style = textStyle
                )
            }
        }
    }
}
