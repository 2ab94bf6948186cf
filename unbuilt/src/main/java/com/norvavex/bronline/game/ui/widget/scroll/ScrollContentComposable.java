/*
 * Replays one SliderVerticalScrollerKt.SliderVerticalScroller call from eight captured inputs.
 * These are a d_2 value, a CarouselSaveState, a float spacing, a long color, two float offsets, an
 * a0_2 and an e1_2. Only $$changed1 is stored from the two trailing ints, so the first flag word
 * is not rebuilt from caller input.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import dl.Unit;

import g1.Composer;

import sl.Function2;

import z1.a0_2;
import z1.e1_2;

public final class ScrollContentComposable implements Function2 {
    public final long $color;
    public final float $contentOffset;
    public final CarouselSaveState $contentState;
    public final float $endOffset;
    public final androidx.compose.ui.d_2 $modifier;
    public final float $spacing;
    public final a0_2 $style;
    public final e1_2 $vertical;
    public final int $$changed1;

    public ScrollContentComposable(androidx.compose.ui.d_2 modifier, CarouselSaveState contentState, float spacing, long color, float contentOffset, float endOffset, a0_2 style, e1_2 vertical, int changed, int changed1) {
        this.$modifier = modifier;
        this.$contentState = contentState;
        this.$spacing = spacing;
        this.$color = color;
        this.$contentOffset = contentOffset;
        this.$endOffset = endOffset;
        this.$style = style;
        this.$vertical = vertical;
        this.$$changed1 = changed1;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first flag word comes from f5.j.d applied to the constant 1. The stored $$changed1
        // is appended unchanged after the Composer.
        int changedFlags = f5.j.d(1);
        SliderVerticalScrollerKt.SliderVerticalScroller(this.$modifier, this.$contentState, this.$spacing, this.$color, this.$contentOffset, this.$endOffset, this.$style, this.$vertical, composer, changedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
