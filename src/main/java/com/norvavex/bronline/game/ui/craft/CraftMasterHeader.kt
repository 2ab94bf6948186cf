/*
 * Draws the master hint as a column aligned top and start. It has a bold title over a regular body
 * line, both at DimenIds._9wsp.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import tasks.getStringResource

@Composable
internal fun CraftMasterHeader() {
    // This is the only hint header padded at the top as well, using the same _5wdp dimension as
    // its start padding.
    Column(
        Modifier.padding(
            start = dimensionResource(id = DimenIds._5wdp),
            top = dimensionResource(id = DimenIds._5wdp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getStringResource(id = StringRes.craft_hint_master_title),
            style = MontserratTextStyles.boldCustomSize(DimenIds._9wsp)
        )
        Text(
            text = getStringResource(id = StringRes.craft_hint_master),
            style = MontserratTextStyles.regularStyle(DimenIds._9wsp)
        )
    }
}
