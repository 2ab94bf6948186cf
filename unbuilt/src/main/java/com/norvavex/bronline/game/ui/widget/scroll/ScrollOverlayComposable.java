package com.norvavex.bronline.game.ui.widget.scroll;

import dl.Unit;

import g1.Composer;

import i0.i0_2;

import sl.Function2;

import z1.a0_2;

/**
 * Calls ScrollOverlayLayout again. Here pages is an i0_2 and $itemHeight a float, unlike the pager
 * variant.
 */
public final class ScrollOverlayComposable implements Function2 {
    public final a0_2 $endShape;
    public final float $itemHeight;
    public final float $itemWidth;
    public final androidx.compose.ui.d_2 $modifier;
    public final i0_2 $pages;
    public final a0_2 $startShape;
    public final int $$changed;
    public final int $$changed1;

    public ScrollOverlayComposable(androidx.compose.ui.d_2 modifier, i0_2 pages, float itemHeight, float itemWidth, a0_2 startShape, a0_2 endShape, int changed, int changed1) {
        this.$modifier = modifier;
        this.$pages = pages;
        this.$itemHeight = itemHeight;
        this.$itemWidth = itemWidth;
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
        CatchStreamerPlayWithContent.ScrollOverlayLayout(this.$modifier, this.$pages, this.$itemHeight, this.$itemWidth, this.$startShape, this.$endShape, composer, changedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
