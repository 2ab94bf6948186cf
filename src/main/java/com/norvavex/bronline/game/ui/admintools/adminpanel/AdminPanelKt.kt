/*
 * Wraps the player-information content in a rounded, bordered, translucent black card of fixed
 * height. The list and the statistic callback pass straight through to AdminPanelSectionContent.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.admintools.model.ATPlayerInfoItemModel

@Composable
fun PlayerInfoPanel(
    modifier: Modifier = Modifier,
    playerInfoList: List<ATPlayerInfoItemModel>,
    onStatisticClick: () -> Unit
) {
    val playerInfoHeight = dimensionResource(id = R.dimen._150wdp)
    // The height comes after the caller's modifier in the chain, so any height the caller has
    // already set wins over this one.
    val listViewModifier = modifier.height(playerInfoHeight)

    Card(
        modifier = listViewModifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen._8wdp)),
        backgroundColor = colorResource(R.color.black_70),
        border = BorderStroke(dimensionResource(R.dimen._05wdp), colorResource(R.color.light_gray_blue))
    ) {
        AdminPanelSectionContent(
            playerInfoList = playerInfoList,
            onStatisticClick = onStatisticClick
        )
    }
}
