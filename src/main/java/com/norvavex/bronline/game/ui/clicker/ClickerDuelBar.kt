/*
 * Draws the duel bar: a slider filled to progress out of 100, a fixed divider at its centre, the
 * two nicknames at its ends, and a white marker drawn on top at the same percentage. The marker's
 * x position goes through animateFloatAsState, so a new progress value slides it instead of
 * jumping. Sizes come from dimension resources, and those the Canvas needs are turned into pixels
 * ahead of time.
 */
package com.norvavex.bronline.game.ui.clicker

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.core.extension.dpToPx
import app.progress.thumbSlider
import androidx.compose.ui.unit.dp
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles

/**
 * progress is read as a percentage of the bar width and is used as given, with no clamping.
 */
@Composable
fun DuelProgress(
    progress: Int,
    myNick: String,
    opponentNick: String
) {
    // Colours and sizes are resolved here, during composition, because the Canvas draw lambda
    // below cannot call colorResource or dimensionResource.
    val colorWhite: Color = colorResource(id = ColorRes.white)
    val heightProgressBar = dimensionResource(id = DimenIds._52wdp).dpToPx()
    val sizeDot = dimensionResource(id = DimenIds._10wdp).dpToPx()
    val widthProgressbar = dimensionResource(id = DimenIds._660wdp)
    val paddingTopSlider = dimensionResource(id = DimenIds._3wdp).dpToPx()
    // The target is the percentage position minus half the marker width, which centres the marker
    // on that point. For example, a 600 px bar at progress 25 with a 10 px marker gives 6 * 25 - 5
    // = 145 px. When progress changes, the value animates to the new target with the standard
    // progress-indicator spec.
    val offset = animateFloatAsState(
        targetValue = (widthProgressbar.dpToPx() / 100) * progress - sizeDot / 2,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )

    // Two layers share this width: the slider group and the Canvas. The Canvas is declared last,
    // so its marker draws over the slider.
    Box(modifier = Modifier.width(widthProgressbar)) {
        Box(modifier = Modifier.align(Alignment.Center)) {
            val progressModifier = Modifier.height(dimensionResource(id = DimenIds._32wdp))
            val strokeWidth = dimensionResource(id = DimenIds._3wdp)
            val colorLine = SolidColor(colorResource(id = ColorRes.gray_blue))
            val horizontalBrushPrimary = Brush.linearGradient(
                listOf(
                    colorResource(id = ColorRes.dark_red),
                    colorResource(id = ColorRes.red)
                )
            )
            val horizontalBrushSecondary = Brush.linearGradient(
                listOf(
                    colorResource(id = ColorRes.dark_red),
                    colorResource(id = ColorRes.red)
                )
            )
            // max = 100 makes progress the same percentage that the marker offset uses,
            // so the fill and the marker line up.
            thumbSlider(
                modifier = progressModifier,
                progress = progress,
                max = 100,
                trackBrush = colorLine,
                thumbColor = horizontalBrushPrimary,
                thumbBgColor = horizontalBrushSecondary,
                cornerRadius = 0.dp,
                borderWidth = strokeWidth,
                showText = false,
                thumbResId = DrawableRes.bg_progress_strips,
                showBackground = true,
            )

            // A fixed divider at the centre of the bar, at the 50 percent point whatever progress
            // is.
            Box(
                modifier = Modifier
                    .size(
                        width = dimensionResource(id = DimenIds._9wdp),
                        height = dimensionResource(id = DimenIds._32wdp)
                    )
                    .background(color = colorResource(id = ColorRes.light_gray_blue), shape = RectangleShape)
                    .align(Alignment.Center)
            )

            Text(
                text = myNick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = dimensionResource(id = DimenIds._20wdp)),
                style = MontserratTextStyles.regularStyle(
                    fontSize = DimenIds._12wsp
                )
            )

            Text(
                text = opponentNick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = dimensionResource(id = DimenIds._20wdp)),
                style = MontserratTextStyles.regularStyle(
                    fontSize = DimenIds._12wsp
                )
            )
        }

        // The Canvas height uses the same resource as heightProgressBar, so insetting the marker
        // by paddingTopSlider at both top and bottom centres it vertically.
        Canvas(
            modifier = Modifier
                .height(dimensionResource(id = DimenIds._52wdp))
                .fillMaxWidth(1f)
        ) {
            // Marker at the animated progress position
            drawRect(
                color = colorWhite,
                topLeft = Offset(offset.value, paddingTopSlider),
                size = Size(sizeDot, heightProgressBar - paddingTopSlider * 2)
            )
        }
    }
}
