/*
 * Draws the filter hint as a column aligned top and start and indented from the start edge. A bold
 * title line sits over a regular-weight body line of the same size.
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
internal fun CraftFilterHeader() {
    Column(
        Modifier.padding(start = dimensionResource(id = DimenIds._5wdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses common_filter rather than a craft_hint_*_title string like the other
        // headers, so only the body text is craft-specific.
        Text(
            text = getStringResource(id = StringRes.common_filter),
            style = MontserratTextStyles.boldCustomSize(DimenIds._9wsp)
        )
        Text(
            text = getStringResource(id = StringRes.craft_hint_filter),
            style = MontserratTextStyles.regularStyle(DimenIds._9wsp)
        )
    }
}
