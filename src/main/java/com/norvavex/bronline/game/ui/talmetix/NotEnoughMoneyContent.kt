/*
 * Shows a fixed-height, full-width box with a centred, extra-bold not-enough-money message pushed
 * down by top padding, followed by a short ListBoxBackground strip.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import res.R
import app.ui.theme.MontserratTextStyles
import widgets.ListBoxBackground

@Composable
fun NotEnoughMoneyContent() {
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen._88wdp))
            .fillMaxWidth()
    ) {
        val title = stringResource(id = R.string.black_pass_not_enough_money)
        Text(
            text = title,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._30wdp))
                .fillMaxWidth(),
            style = MontserratTextStyles.extraBold(R.dimen._12wdp, textAlign = TextAlign.Center)
        )
    }
    // This is a sibling of the Box, not its child, so where it lands depends on the caller's
    // layout: below the Box in a Column, on top of it in a Box.
    ListBoxBackground(modifier = Modifier.height(dimensionResource(R.dimen._18wdp)))
}
