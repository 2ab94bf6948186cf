/*
 * Draws one line of the player-information list: a small icon, the item's label, and its value
 * pushed to the right edge.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.admintools.model.ATPlayerInfoItemModel
import app.ui.theme.MontserratTextStyles

@Composable
internal fun PlayerInfoItemRow(item: ATPlayerInfoItemModel) {
    Row(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen._3wdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size comes before padding, so the 9-unit square loses 4 on its right side. Crop then
        // fills the remaining 5 by 9 area with the icon.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._9wdp))
                .padding(end = dimensionResource(R.dimen._4wdp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = item.text,
            style = MontserratTextStyles.customTextStyle(R.dimen._8wsp)
        )
        // The label has no weight and is measured first. This weighted text takes the width that
        // is left and aligns to the end, so a long label narrows the value. The value is shown
        // through toString, whatever its type.
        Text(
            text = item.value.toString(),
            modifier = Modifier.weight(weight = 1f),
            textAlign = TextAlign.End,
            style = MontserratTextStyles.customTextStyle(R.dimen._8wsp)
        )
    }
}
