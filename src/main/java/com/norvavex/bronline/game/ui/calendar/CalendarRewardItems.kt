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
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import bonus.BonusReward

/**
 * Adds one grid cell per reward, in list order. The click callback gets the item's index in items
 * plus the cell's loaded picture. The cell is the calendar's day tile (the widget's renderPrizeItem,
 * called here, takes another reward shape).
 */
fun LazyGridScope.calendarRewardItems(
    items: List<BonusReward>,
    claimedText: String,
    onItemClick: (Int, Bitmap?) -> Unit
) {
    // The index is the position in items, so callers can look the reward up in the same list.
    itemsIndexed(items) { index, item ->
        val bitmap = rewardBitmap(item)
        ClickAnimateBlock(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen._8wdp))
                .width(dimensionResource(id = R.dimen._96wdp))
                .height(dimensionResource(id = R.dimen._98wdp)),
            onClick = { onItemClick(index, bitmap) }
        ) {
            CalendarRewardTile(item, bitmap, timerText = if (item.isActive) claimedText else "")
        }
    }
}
