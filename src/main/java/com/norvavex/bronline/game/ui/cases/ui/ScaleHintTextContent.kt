/*
 * Builds the lambda for the scale hint, which shows the annotated text in 9wsp medium white type,
 * inset 5wdp from its start.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * No TextAlign is passed here, unlike the sale hints, so the text takes whatever alignment
 * mediumCustomSize gives by default. Spans in the AnnotatedString still apply over the base style.
 */
fun ScaleHintTextContent(
    scaleHintText: AnnotatedString
): @Composable () -> Unit = {
    Text(
        text = scaleHintText,
        modifier = Modifier.padding(start = dimensionResource(DimenIds._5wdp)),
        style = MontserratTextStyles.mediumCustomSize(DimenIds._9wsp, colorResource(ColorRes.white))
    )
}
