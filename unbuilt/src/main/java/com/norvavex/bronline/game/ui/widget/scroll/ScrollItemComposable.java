/*
 * Repeats one Carousel.CarouselLayout call from captured values. The values are an i0_2 state, an
 * int $$dirty, a d_2 value, two float offsets, a CarouselStyle and a Function0 content block. The
 * content block is handed on without being invoked here.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import dl.Unit;

import g1.Composer;

import i0.i0_2;

import sl.Function0;
import sl.Function2;

public final class ScrollItemComposable implements Function2 {
    public final Function0 $content;
    public final float $endOffset;
    public final androidx.compose.ui.d_2 $modifier;
    public final CarouselStyle $scale;
    public final i0_2 $scrollState;
    public final float $startOffset;
    public final int $$dirty;
    public final int $$changed;

    public ScrollItemComposable(i0_2 scrollState, int dirty, androidx.compose.ui.d_2 modifier, float startOffset, float endOffset, CarouselStyle scale, Function0 content, int changed) {
        this.$scrollState = scrollState;
        this.$$dirty = dirty;
        this.$modifier = modifier;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
        this.$scale = scale;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only $$changed gets its lowest bit set before f5.j.d. $$dirty keeps its stored value and
        // is placed second, right after the state, as CarouselLayout expects.
        int changedFlags = f5.j.d(this.$$changed | 1);
        Carousel.CarouselLayout(this.$scrollState, this.$$dirty, this.$modifier, this.$startOffset, this.$endOffset, this.$scale, this.$content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
