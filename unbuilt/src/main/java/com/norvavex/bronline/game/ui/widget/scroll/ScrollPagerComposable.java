package com.norvavex.bronline.game.ui.widget.scroll;

import dl.Unit;

import g1.Composer;

import j0.s0_2;

import sl.Function2;

import z1.a0_2;

/**
 * Calls AppModule.ScrollPagerLayout again. Here $itemHeight is an int and pages an s0_2, unlike
 * the overlay variant.
 */
public final class ScrollPagerComposable implements Function2 {
    public final a0_2 $endShape;
    public final int $itemHeight;
    public final float $itemWidth;
    public final androidx.compose.ui.d_2 $modifier;
    public final float $pageLimit;
    public final s0_2 $pages;
    public final a0_2 $startShape;
    public final int $$changed;
    public final int $$changed1;

    public ScrollPagerComposable(androidx.compose.ui.d_2 modifier, s0_2 pages, int itemHeight, float itemWidth, float pageLimit, a0_2 startShape, a0_2 endShape, int changed, int changed1) {
        this.$modifier = modifier;
        this.$pages = pages;
        this.$itemHeight = itemHeight;
        this.$itemWidth = itemWidth;
        this.$pageLimit = pageLimit;
        this.$startShape = startShape;
        this.$endShape = endShape;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only $$changed gets its lowest bit set. $$changed1 is forwarded exactly as stored.
        int changedFlags = f5.j.d(this.$$changed | 1);
        AppModule.ScrollPagerLayout(this.$modifier, this.$pages, this.$itemHeight, this.$itemWidth, this.$pageLimit, this.$startShape, this.$endShape, composer, changedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
