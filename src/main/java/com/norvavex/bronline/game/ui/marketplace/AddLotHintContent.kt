/*
 * Shows a two-line hint as a top-start aligned column: a bold title above a medium-weight
 * description, both read from string resources at the same custom text size.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

@Composable
fun CopyLotFilterContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts use the same size dimension, so the title differs from the description only
        // in font weight.
        Text(
            text = stringResource(id = StringRes.marketplace_add_lot_hint),
            style = MontserratTextStyles.boldCustomSize(DimenIds._9wsp)
        )
        Text(
            text = stringResource(
                id = StringRes.marketplace_add_lot_hint_description),
            style = MontserratTextStyles.mediumCustomStyle(DimenIds._9wsp)
        )
    }
}
