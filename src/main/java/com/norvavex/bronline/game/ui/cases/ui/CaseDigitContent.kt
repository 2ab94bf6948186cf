/*
 * Builds the lambda for a small rounded badge that shows the cases_digit_from_ten string,
 * formatted with lastDigitFromLastTen, in white bold text on the given background colour;
 * CaseHintContent places it under its hint bar.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

/**
 * The Animatable's current value is the scale factor, for example 1.0 for full size and 0.5 for
 * half size around the centre. It is read during composition, so each animation frame recomposes
 * the badge. Scaling changes only drawing, not layout size. The 10wdp top padding comes before it
 * and stays unscaled, while the background comes after it and grows and shrinks with the text.
 */
fun CaseDigitContent(
    textScrollOffset: Animatable<Float, AnimationVector1D>,
    backgroundColor: Int,
    lastDigitFromLastTen: Int
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(top = dimensionResource(DimenIds._10wdp))
            .scale(textScrollOffset.value)
            .background(
                color = colorResource(backgroundColor),
                shape = RoundedCornerShape(dimensionResource(DimenIds._1wdp))
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 5wdp by 2wdp padding sets how far the rounded background reaches past the digits.
        Text(
            text = stringResource(
                id = StringRes.cases_digit_from_ten,
                lastDigitFromLastTen
            ),
            modifier = Modifier.padding(
                horizontal = dimensionResource(DimenIds._5wdp),
                vertical = dimensionResource(DimenIds._2wdp)
            ),
            style = MontserratTextStyles.boldCustomSize(DimenIds._17wsp, colorResource(ColorRes.white))
        )
    }
}
