package com.norvavex.bronline.game.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.item.renderPrizeItem
import rewards.BonusReward
import app.ui.theme.MontserratTextStyles

/**
 * Adds one grid cell per reward, in list order. The click callback gets the item's index in items
 * plus the bitmap handed back by renderPrizeItem.
 */
fun LazyGridScope.calendarRewardItems(
    items: List<BonusReward>,
    claimedText: String,
    onItemClick: (Int, Bitmap?) -> Unit
) {
    // The index is the position in items, so callers can look the reward up in the same list.
    itemsIndexed(items) { index, item ->
        renderPrizeItem(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen._8wdp))
                .width(dimensionResource(id = R.dimen._96wdp))
                .height(dimensionResource(id = R.dimen._98wdp)),
            imageSize = dimensionResource(id = R.dimen._90wdp),
            item = item,
            bottomBlockHeight = dimensionResource(id = R.dimen._18wdp),
            iconSize = dimensionResource(id = R.dimen._24wdp),
            isClickable = true,
            timerText = if (item.isActive) claimedText else "",
            smallTextStyle = MontserratTextStyles.boldCustomStyle(R.dimen._8wsp, textAlign = TextAlign.Center),
            mediumTextStyle = MontserratTextStyles.boldCustomStyle(R.dimen._10wsp, textAlign = TextAlign.Center),
            largeTextStyle = MontserratTextStyles.boldCustomStyle(R.dimen._12wsp, textAlign = TextAlign.Center),
            onClick = { onItemClick(index, it) }
        )
    }
}
