/*
 * Stores an i0_2 state, a d_2 value, two floats, a CarouselStyle and two flag words, then replays
 * Carousel.CarouselWithState on invoke. Only $$changed is adjusted before each call. The second
 * flag word is forwarded exactly as captured.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import dl.Unit;

import g1.Composer;

import i0.i0_2;

import sl.Function2;

public final class ScrollIndicatorComposable implements Function2 {
    public final androidx.compose.ui.d_2 $alignment;
    public final float $itemSpacing;
    public final float $listHeight;
    public final CarouselStyle $scale;
    public final i0_2 $scrollState;
    public final int $$changed;
    public final int $$changed1;

    public ScrollIndicatorComposable(i0_2 scrollState, androidx.compose.ui.d_2 alignment, float listHeight, float itemSpacing, CarouselStyle scale, int changed, int changed1) {
        this.$scrollState = scrollState;
        this.$alignment = alignment;
        this.$listHeight = listHeight;
        this.$itemSpacing = itemSpacing;
        this.$scale = scale;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into $$changed and passes the result through f5.j.d: a stored 4 becomes 5 before
        // that call. $$changed1 follows the Composer unchanged.
        int changedFlags = f5.j.d(this.$$changed | 1);
        Carousel.CarouselWithState(this.$scrollState, this.$alignment, this.$listHeight, this.$itemSpacing, this.$scale, composer, changedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
