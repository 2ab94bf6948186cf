/*
 * Draws the boost call-to-action as a solid button of fixed width and height, labelled with the
 * boost text resource.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.buttons.showSolidButton
import res.R

@Composable
fun BoostButtonText() {
    // Kotlin's uppercase() ignores the device locale, so the label is cased the same way
    // everywhere.
    showSolidButton(
        modifier = Modifier
            .width(dimensionResource(R.dimen._250sdp))
            .height(dimensionResource(R.dimen._40sdp)),
        btnText = stringResource(id = R.string.black_pass_boost_text_button).uppercase(),
        heightRes = R.dimen._7sdp,
        textSizeRes = R.dimen._17ssp
    )
}
