package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * One row of [CalendarRewardsRowContent]: the section title over the item's own content. The
 * title takes the hint style while the hint section is shown, else the current season's style
 * (the tree shows nothing else of the row).
 */
@Composable
internal fun CalendarRewardItem(
    item: Any,
    title: String,
    currentSeasonNameStyle: TextStyle,
    hintSeasonState: TextStyle,
    itemContent: @Composable (Any) -> Unit,
    isHintVisible: Boolean
) {
    Column {
        Text(text = title, style = if (isHintVisible) hintSeasonState else currentSeasonNameStyle)
        itemContent(item)
    }
}
