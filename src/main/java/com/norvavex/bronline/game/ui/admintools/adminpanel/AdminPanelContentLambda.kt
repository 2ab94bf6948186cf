/*
 * Builds the inside of the player-information panel: a faint logo, a title with a white rule under
 * it, a scrolling list of rows and a statistic button. Each entry of playerInfoList becomes one
 * PlayerInfoItemRow, and a click on the button reaches onStatisticClick. Nothing is stored here,
 * so each recomposition draws only what the parameters hold.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.buttons.showBanner
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.admintools.model.ATPlayerInfoItemModel
import app.ui.theme.MontserratTextStyles

@Composable
internal fun AdminPanelSectionContent(
    playerInfoList: List<ATPlayerInfoItemModel>,
    onStatisticClick: () -> Unit
) {
    // Faded logo drawn behind the panel content
    Image(
        painter = painterResource(R.drawable.ic_br_logo),
        contentDescription = null,
        alignment = Alignment.Center,
        alpha = 0.1f
    )
    // The logo above and this column are emitted as siblings with no layout of their own, so
    // whether they overlap depends on the caller. PlayerInfoPanel places them inside a Card.
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen._5wdp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.admin_tools_player_information),
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen._8wdp)),
            style = MontserratTextStyles.titleTextStyle(R.dimen._8wsp)
        )

        // Thin divider under the title
        Canvas(modifier = Modifier.fillMaxWidth()) {
            // The canvas sets only its width, so the line runs along its top edge from x 0 to the
            // full column width.
            drawLine(
                color = Color.White,
                start = Offset.Zero,
                end = Offset(size.width, 0f)
            )
        }
        // weight with fill false lets the list take at most the height left after the title, rule
        // and button, yet shrink to its rows when it is short. Without it, a long list in the
        // fixed-height card could push the button out of view.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(vertical = dimensionResource(R.dimen._3wdp))
        ) {
            // Rows have no key, so they are tracked by position. An empty list draws no rows and,
            // with fill false, takes no height.
            items(playerInfoList) { item ->
                PlayerInfoItemRow(item)
            }
        }

        showBanner(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._4wdp))
                .size(dimensionResource(R.dimen._105wdp), dimensionResource(R.dimen._20wdp)),
            contentModifier = Modifier.fillMaxSize(),
            text = stringResource(R.string.admin_tools_statistic),
            style = MontserratTextStyles.customTextStyle(R.dimen._8wsp),
            shape = RoundedCornerShape(dimensionResource(R.dimen._5wdp)),
            border = BorderStroke(dimensionResource(R.dimen._05wdp), Color.White),
            onFinishClick = { onStatisticClick() }
        )
    }
}
