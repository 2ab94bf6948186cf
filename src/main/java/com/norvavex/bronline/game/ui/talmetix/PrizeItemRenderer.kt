/*
 * Extends a lazy list with prize entries, each wrapped in a click-animated block that renders
 * PrizeItemContent at a shared width.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import model.DonateItemModel

/**
 * Adds one clickable block per prize; a click passes the prize to [clickPrizeInfo].
 */
fun LazyListScope.prizeItems(
    items: List<DonateItemModel>,
    clickPrizeInfo: Function1<Any?, Any?>,
    widthOfElement: Dp,
) {
    // Each click lambda is remembered per callback and item, so it is rebuilt only when one of
    // them changes. The width is passed on as a raw dp number.
    items(items) { item ->
        ClickAnimateBlock(
            onClick = remember(clickPrizeInfo, item) { { clickPrizeInfo(item) } }
        ) { PrizeItemContent(item, widthOfElement.value) }
    }
}
