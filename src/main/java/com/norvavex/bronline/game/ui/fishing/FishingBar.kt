/*
 * Draws a fishing gauge: a half-circle track with a green zone at its right end, a round indicator
 * that turns along that track, and below it a progress bar with the percentage as text. The
 * canvas, the text and the indicator are stacked in one bottom-aligned Box. Each is placed by
 * bottom padding or an offset, so the arc's centre and the indicator's pivot both sit textShift
 * above the bottom. The caller drives the gauge through an indicator angle in degrees and an
 * integer percent, and changes to the angle are animated.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

/**
 * The modifier parameter reaches only the indicator's wrapper Box, not the gauge as a whole.
 */
@Composable
fun FishingBar(
    modifier: Modifier = Modifier,
    indicatorRotation: Float,
    percent: Int
) {
    Box(contentAlignment = Alignment.BottomCenter) {
        val arcColor = colorResource(id = R.color.black_50)
        val zoneColor = colorResource(id = R.color.light_green)
        val indicatorStartColor = colorResource(id = R.color.white)
        val indicatorEndColor = colorResource(id = R.color.black_70)
        val progressBackgroundColor = colorResource(id = R.color.black_50)
        val progressBarColor = colorResource(id = R.color.yellow_orange)
        val progressBarEndColor = colorResource(id = R.color.light_yellow)

        val textShift = dimensionResource(id = R.dimen._34sdp)
        val indicatorSize = dimensionResource(id = R.dimen._16sdp)
        // The indicator's centre must sit on the arc centre, textShift above the bottom, so half
        // its size comes off: 34sdp − 16sdp / 2 = 26sdp of padding.
        val indicatorBottomPadding = textShift - indicatorSize / 2

        val widthBar = dimensionResource(id = R.dimen._140sdp)

        val heightBar = dimensionResource(id = R.dimen._70sdp)
        val progressHeight = dimensionResource(id = R.dimen._12sdp)

        val progressWidth = dimensionResource(id = R.dimen._102sdp)
        // Centres the 102sdp track in the 140sdp canvas: (140 − 102) / 2 = 19sdp on each side.
        val progressXSpace = (widthBar - progressWidth) / 2
        // Puts the track's top half its height above the canvas bottom, 70 − 12 / 2 = 64sdp, so
        // the track is centred on the line through the arc's centre.
        val progressHeightSpace = heightBar - progressHeight / 2

        val progressFillHeight = dimensionResource(id = R.dimen._10sdp)

        val progressFillMaxWidth = dimensionResource(id = R.dimen._100sdp)

        // The fill is inset 1sdp from the track's left and top edges, and a 10sdp fill inside the
        // 12sdp track leaves 1sdp at the bottom as well.
        val progressFillX = dimensionResource(id = R.dimen._1sdp) + progressXSpace
        val progressFillY = dimensionResource(id = R.dimen._1sdp) + progressHeightSpace

        val textOffset = dimensionResource(id = R.dimen._minus28sdp)

        val progressCornerRadius = 10.dp
        // With a 100sdp maximum this is 1sdp per percent, so 50 gives 50sdp; values outside 0..100
        // are not clamped here.
        val progressFillWidth = progressFillMaxWidth / 100 * percent

        // Each new indicatorRotation starts a 60 ms linear tween from the current animated angle,
        // so frequent updates glide instead of jumping.
        val barPercentageAnimation = animateFloatAsState(
            targetValue = indicatorRotation,
            animationSpec = tween(
                durationMillis = 60,
                easing = LinearEasing
            )
        )

        Canvas(
            modifier = Modifier
                .padding(bottom = textShift)
                .size(widthBar, heightBar)
        ) {
            // The gauge is a half circle whose centre lies on the bottom edge of the canvas
            val arcTopLeft = Offset(x = size.width / 2 - size.height, y = 0F)
            // A square twice the canvas height on each side makes the radius equal heightBar
            // (70sdp), so the arc spans the full 140sdp width.
            val arcSize = Size(size.height * 2, size.height * 2)

            // Angles run clockwise from three o'clock, so 180° through 360° is the upper half of
            // the circle.
            drawArc(
                color = arcColor,
                startAngle = 180F,
                sweepAngle = 180F,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = Stroke(indicatorSize.toPx())
            )

            // Covers 315° to 360°, the last 45° before the right end of the track, drawn over the
            // dark track with the same stroke width.
            drawArc(
                color = zoneColor,
                startAngle = 315F,
                sweepAngle = 45F,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = Stroke(indicatorSize.toPx())
            )

            // The track is drawn before the fill so that the fill lies on top of it.
            drawRoundRect(
                color = progressBackgroundColor,
                cornerRadius = CornerRadius(progressCornerRadius.toPx()),
                topLeft = Offset(x = progressXSpace.toPx(), y = progressHeightSpace.toPx()),
                size = Size(progressWidth.toPx(), progressHeight.toPx()),
            )

            drawRoundRect(
                brush = Brush.horizontalGradient(listOf(progressBarColor, progressBarEndColor)),
                cornerRadius = CornerRadius(progressCornerRadius.toPx()),
                topLeft = Offset(x = progressFillX.toPx(), y = progressFillY.toPx()),
                size = Size(progressFillWidth.toPx(), progressFillHeight.toPx()),
            )
        }

        // Raised 28sdp above the Box bottom, while the canvas is raised 34sdp by its padding.
        Text(
            text = stringResource(R.string.common_value_and_percent, percent),
            modifier = Modifier.offset(y = textOffset),
            style = MontserratTextStyles.bold13(),
        )

        // Rotation 0 puts the indicator at the left end of the arc, 90 at the top and 180 at the
        // right end, so the green zone matches rotations from 135 to 180.
        Box(modifier = modifier.padding(bottom = indicatorBottomPadding)) {
            // Rotating before offsetting moves the indicator along the arc
            Box(
                modifier = Modifier
                    .size(indicatorSize)
                    .rotate(barPercentageAnimation.value)
                    .offset(x = -heightBar)
                    .background(
                        brush = Brush.verticalGradient(listOf(indicatorStartColor, indicatorEndColor)),
                        shape = CircleShape
                    )
            )
        }
    }
}

@Composable
fun FishingBarPreview(
    indicatorRotation: Float,
    percent: Int
) {
    // Uses the default Modifier, so only the angle and the percent vary.
    FishingBar(
        indicatorRotation = indicatorRotation,
        percent = percent
    )
}
