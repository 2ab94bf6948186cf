/*
 * Builds the lambda for the case hint: a rounded 320 by 85wdp bar in the given background colour,
 * with the hint text between two white edge strips, and a column below it that holds the digit
 * badge from CaseDigitContent. The badge uses the bar's background colour, the same scale
 * animation and the same digit. The badge and showHint are handed to ShowIf, which is imported
 * here as Content.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.core.extension.ShowIf as Content
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * The text, colours and digit are fixed at the values this function receives, so changing the hint
 * text needs a new lambda. Only the Animatable's value can change between invocations.
 */
fun CaseHintContent(
    backgroundColor: Int,
    showHint: Boolean,
    textColorHint: Int,
    caseHintText: String,
    textScrollOffset: Animatable<Float, AnimationVector1D>,
    lastDigitFromLastTen: Int
): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The widths add up exactly: a 10wdp strip, 300wdp of text and another 10wdp strip make
        // 320wdp, the row's width. As a result, SpaceBetween leaves no gaps. If the text or the
        // strips are made wider, the children no longer fit the bar.
        Row(
            modifier = Modifier
                .width(dimensionResource(DimenIds._320wdp))
                .height(dimensionResource(DimenIds._85wdp))
                .background(
                    color = colorResource(backgroundColor),
                    shape = RoundedCornerShape(dimensionResource(DimenIds._5wdp))
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // White strip on the left edge, rounded on its outer corners
            Box(
                modifier = Modifier
                    .height(dimensionResource(DimenIds._85wdp))
                    .width(dimensionResource(DimenIds._10wdp))
                    .background(
                        color = colorResource(ColorRes.white),
                        shape = RoundedCornerShape(
                            topStart = dimensionResource(DimenIds._5wdp),
                            bottomStart = dimensionResource(DimenIds._5wdp)
                        )
                    )
            )
            // The 5wdp horizontal padding sits inside the 300wdp width, which leaves 290wdp for
            // the centred 28wsp text.
            Text(
                text = caseHintText,
                modifier = Modifier
                    .width(dimensionResource(DimenIds._300wdp))
                    .padding(horizontal = dimensionResource(DimenIds._5wdp)),
                style = MontserratTextStyles.boldCustomSize(
                    DimenIds._28wsp,
                    colorResource(textColorHint),
                    TextAlign.Center
                )
            )
            // White strip on the right edge, rounded on its outer corners
            Box(
                modifier = Modifier
                    .height(dimensionResource(DimenIds._85wdp))
                    .width(dimensionResource(DimenIds._10wdp))
                    .background(
                        color = colorResource(ColorRes.white),
                        shape = RoundedCornerShape(
                            topEnd = dimensionResource(DimenIds._5wdp),
                            bottomEnd = dimensionResource(DimenIds._5wdp)
                        )
                    )
            )
        }

        // CaseDigitContent runs on every invocation of this lambda and builds a fresh badge lambda
        // each time. The column's horizontal centring puts the badge under the middle of the bar.
        Content(showHint, CaseDigitContent(textScrollOffset, backgroundColor, lastDigitFromLastTen))
    }
}
