/*
 * Builds the lambda for the single-sale hint, which shows the annotated text centred in 9wsp
 * medium white type.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.res.ColorRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

/**
 * An AnnotatedString keeps any spans the caller set, so parts of the hint can carry their own
 * styles over the white base style.
 */
fun SaleOneHintTextContent(
    saleOneHintText: AnnotatedString
): @Composable () -> Unit = {
    Text(
        text = saleOneHintText,
        modifier = Modifier,
        style = MontserratTextStyles.mediumCustomSize(
            DimenIds._9wsp,
            colorResource(ColorRes.white),
            TextAlign.Center
        )
    )
}
