/*
 * Derives a single scroll position from a LazyListState each time it is invoked. It treats
 * $itemIndex as a fixed step per item, so the value tracks the live state instead of a snapshot
 * taken at construction.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetCalculator implements Function0 {
    public final int $itemIndex;
    public final LazyListState $scrollState;

    public ScrollOffsetCalculator(LazyListState scrollState, int itemIndex) {
        this.$scrollState = scrollState;
        this.$itemIndex = itemIndex;
    }

    @Override // sl.Function0
    public final Object invoke() {
        // offset of the item: its index times the step, plus the base offset
        int itemsOffset = this.$scrollState.getFirstVisibleItemIndex() * this.$itemIndex;
        // Example: with a first visible index of 3, a step of 120 and an in-item offset of 40, the
        // result is 3 * 120 + 40 = 400. The sum is an int, boxed on return.
        return this.$scrollState.getFirstVisibleItemScrollOffset() + itemsOffset;
    }
}
