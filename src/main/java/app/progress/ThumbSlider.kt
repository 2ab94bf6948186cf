/*
 * Shows a slider-like bar for an integer progress out of max. It has an optional background image,
 * a three-layer canvas track, a thumb image that moves along the width, and a centred
 * "progress/max" label. Both counts are turned into fractions of max, and these feed animated
 * states. The animate flag decides whether drawing and the thumb position use the animated or the
 * raw fractions. The drawer receives the State objects themselves, not their values, so it reads
 * them at draw time.
 */
package app.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import theme.TextStyles

/** 拇指滚动条 */
@Composable
fun thumbSlider(
    modifier: Modifier,
    progress: Int,
    max: Int,
    secondaryProgress: Int = 0,
    trackBrush: Brush,
    thumbColor: Brush,
    thumbBgColor: Brush,
    thumbAlpha: Float = 0.5f,
    borderWidth: Dp? = 1.dp,
    borderBrush: Brush = Brush.linearGradient(
        listOf(colorResource(R.color.white), colorResource(R.color.transparent))
    ),
    cornerRadius: Dp,
    thumbOffset: Float = 0f,
    showThumb: Boolean = true,
    textStyle: TextStyle = TextStyles.textStyle(R.dimen._10wsp),
    showText: Boolean = true,
    thumbResId: Int = R.drawable.img_logo_br_small,
    thumbSizeResId: Int = R.dimen._20wdp,
    thumbScale: Float = 1f,
    textAlpha: Float = 1f,
    showBackground: Boolean,
    contentScale: ContentScale = ContentScale.FillHeight,
    animate: Boolean = true,
    backgroundResId: Int = R.drawable.bg_progress_inactive,
) {
    // Fractions are remembered per progress and max pair; for example, progress 30 with max 120
    // gives 0.25. A max of 0 gives a float division yielding NaN (0/0) or Infinity.
    val progressFraction = remember(progress, max) { derivedStateOf { progress.toFloat() / max } }
    val secondaryFraction = remember(secondaryProgress, max) { derivedStateOf { secondaryProgress.toFloat() / max } }
    // Each animation starts at its first target, then moves from its current value toward each new
    // fraction using the standard progress indicator spec.
    val animatedProgress = animateFloatAsState(
        targetValue = progressFraction.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )
    val animatedSecondary = animateFloatAsState(
        targetValue = secondaryFraction.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )

    // The border is added only when borderWidth is non-null. Its brush defaults to a gradient
    // between two colour resources.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        color = colorResource(R.color.transparent),
        border = borderWidth?.let { BorderStroke(it, borderBrush) }
    ) {
        // BoxWithConstraints supplies maxWidth for the thumb offset. Children without their own
        // alignment sit at the start, centred vertically.
        BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
            if (showBackground) {
                Image(
                    painter = painterResource(backgroundResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale
                )
            }
            // When animate is true, the drawer uses the animated secondary fraction for the first
            // part and the animated progress for the second. Otherwise it uses the raw secondary
            // and progress fractions.
            Canvas(
                Modifier.fillMaxSize(),
                SliderTrackDrawer(
                    trackBrush,
                    animate,
                    secondaryFraction,
                    thumbBgColor,
                    thumbAlpha,
                    thumbColor,
                    animatedSecondary,
                    animatedProgress,
                    progressFraction
                )
            )
            if (showThumb) {
                val thumbSize = dimensionResource(thumbSizeResId)
                // The thumb travels the width minus its own size, so at fraction 1 its far edge
                // meets the bar's end. For example, a 200 dp bar with a 20 dp thumb at 0.5 places
                // it at 90 dp, plus thumbOffset in dp. Scale changes only drawing, not this
                // position.
                val fraction = if (animate) animatedProgress.value else progressFraction.value
                Image(
                    painter = painterResource(thumbResId),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = (maxWidth - thumbSize) * fraction + thumbOffset.dp)
                        .size(thumbSize)
                        .scale(thumbScale)
                )
            }
            // The label shows the raw integers, not the animated fraction, so it changes at once
            // while the thumb may still be moving.
            if (showText) {
                Text(
                    text = "$progress/$max",
                    style = textStyle,
                    modifier = Modifier.align(Alignment.Center).alpha(textAlpha)
                )
            }
        }
    }
}
