/*
 * Renders the unique-case hint as a single Text. CaseHintsContent uses it as the content of its
 * rounded backdrop. The annotated string keeps its own span styles on top of a white Montserrat
 * medium style.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import resources.R
import app.ui.theme.MontserratTextStyles

@Composable
fun UniqueCaseHintTextContent(
    uniqueCaseHintText: AnnotatedString,
) {
    // The start padding keeps the text off the backdrop's left edge. The size is passed as a
    // dimension resource id, not a resolved value, so the style helper decides how it becomes a
    // text size.
    Text(
        text = uniqueCaseHintText,
        modifier = Modifier.padding(start = dimensionResource(id = R.dimen._5wdp)),
        style = MontserratTextStyles.mediumCustomStyle(
            fontSize = R.dimen._9wsp,
            fontColor = colorResource(id = R.color.white)
        )
    )
}
