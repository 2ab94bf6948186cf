/*
 * Shows a tab's title above its subtitle in a full-width column. Both strings come from the tab's
 * string resource IDs and are sized with _9wsp, the title bold and the subtitle medium.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import model.MarketplaceTab
import app.ui.theme.MontserratTextStyles

@Composable
fun TabContent(tab: MarketplaceTab) {
    Column(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        Text(
            text = stringResource(tab.titleRes()),
            style = MontserratTextStyles.boldCustomSize(R.dimen._9wsp)
        )
        Text(
            text = stringResource(tab.subtitleRes()),
            style = MontserratTextStyles.mediumCustomStyle(R.dimen._9wsp)
        )
    }
}
