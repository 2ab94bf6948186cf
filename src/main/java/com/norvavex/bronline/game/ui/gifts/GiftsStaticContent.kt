/*
 * Draws the gifts screen's heading: the all-gifts string, full width, bold, centred and
 * uppercased, with no parameters.
 */
package com.norvavex.bronline.game.ui.gifts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.MontserratTextStyles
import resources.R
import java.util.Locale

/**
 * The part of the gifts screen that takes nothing: its "all gifts" heading.
 */
@Composable
fun GiftsStaticContent() {
    // Locale.ROOT keeps the uppercasing the same on every device language, so letters such as the
    // Turkish dotted i are not changed.
    Text(
        text = stringResource(R.string.gift_purchase_all_gifts).uppercase(Locale.ROOT),
        modifier = Modifier.fillMaxWidth(),
        style = MontserratTextStyles.bold10(textAlign = TextAlign.Center)
    )
}
