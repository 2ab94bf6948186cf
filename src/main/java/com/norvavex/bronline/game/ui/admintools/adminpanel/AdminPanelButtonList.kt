package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.buttons.showBanner
import buttonitem.ButtonItem
import com.norvavex.bronline.R

/**
 * The admin dialog's buttons (`AdminToolsDialog`'s punishments) in one row of equal width: each
 * shows its item's icon and text and runs its item's click.
 */
@Composable
fun AdminPanelButtonList(
    modifier: Modifier = Modifier,
    items: List<ButtonItem>
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5sdp))
    ) {
        items.forEach { item ->
            showBanner(
                modifier = Modifier
                    .weight(1f)
                    .height(dimensionResource(R.dimen._36sdp)),
                text = item.text,
                iconId = item.imageRes,
                iconSize = dimensionResource(R.dimen._12sdp),
                onFinishClick = item.onItemClick
            )
        }
    }
}
