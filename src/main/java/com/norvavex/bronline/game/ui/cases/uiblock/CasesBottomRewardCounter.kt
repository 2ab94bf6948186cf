package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

/**
 * A reward's picture, [customSize] high, with how many of it there are of [itemCountMax], as a case
 * card's header shows it ([com.norvavex.bronline.game.ui.cases.ui.CaseCardContent2]); the count is
 * yellow when [isSelected]. [itemType] is the reward's kind, which the picture already shows.
 */
@Composable
fun CasesBottomRewardItem(
    modifier: Modifier = Modifier,
    customSize: Int,
    rewardItemBitmap: Bitmap?,
    itemCount: Int,
    itemCountMax: Int,
    itemType: Int,
    isSelected: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5wdp), Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showBitmap(rewardItemBitmap, Modifier.size(dimensionResource(customSize)))
        Text(
            text = "$itemCount/$itemCountMax",
            style = MontserratTextStyles.textStyle(
                R.dimen._12wsp,
                colorResource(if (isSelected) R.color.yellow else R.color.white)
            )
        )
    }
}
