/*
 * Captures the inputs of one Carousel.CarouselContent call and repeats it whenever the object is
 * invoked. These are three ints, a d_2 value, a boolean, two float indents and a CarouselStyle,
 * together with one flag word. The fields are assigned in constructor order and never reassigned.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import dl.Unit;

import g1.Composer;

import sl.Function2;

public final class ScrollDividerComposable implements Function2 {
    public final androidx.compose.ui.d_2 $alignment;
    public final int $color;
    public final float $endIndent;
    public final boolean $flexible;
    public final int $height;
    public final CarouselStyle $scale;
    public final float $startIndent;
    public final int $width;
    public final int $$changed;

    public ScrollDividerComposable(int color, int width, int height, androidx.compose.ui.d_2 alignment, boolean flexible, float startIndent, float endIndent, CarouselStyle scale, int changed) {
        this.$color = color;
        this.$width = width;
        this.$height = height;
        this.$alignment = alignment;
        this.$flexible = flexible;
        this.$startIndent = startIndent;
        this.$endIndent = endIndent;
        this.$scale = scale;
        this.$$changed = changed;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored flags before f5.j.d is applied. For example, a stored
        // 10 is handed over as 11. The first argument must be a Composer, and the second is not
        // read.
        int changedFlags = f5.j.d(this.$$changed | 1);
        Carousel.CarouselContent(this.$color, this.$width, this.$height, this.$alignment, this.$flexible, this.$startIndent, this.$endIndent, this.$scale, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
