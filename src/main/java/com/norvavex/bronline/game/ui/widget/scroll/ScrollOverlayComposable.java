/*
 * Redraws ScrollOverlayLayout from a LazyListState, a modifier, two float sizes and two Brush
 * values captured at construction. It keeps two flag words. Only $$changed is adjusted on each
 * invoke, while $$changed1 is forwarded exactly as stored, so its bits never change between
 * redraws.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

public final class ScrollOverlayComposable implements Function2 {
    public final Brush $endShape;
    public final float $itemHeight;
    public final float $itemWidth;
    public final androidx.compose.ui.Modifier $modifier;
    public final LazyListState $pages;
    public final Brush $startShape;
    public final int $$changed;
    public final int $$changed1;

    public ScrollOverlayComposable(androidx.compose.ui.Modifier modifier, LazyListState pages, float itemHeight, float itemWidth, Brush startShape, Brush endShape, int changed, int changed1) {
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
        // The lowest bit is set on the first flag word only. With stored values 2 and 8, the
        // layout receives updateChangedFlags(3) and 8. The Brush values are passed in constructor
        // order, start before end.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScrollOverlayLayoutKt.ScrollOverlayLayout(this.$modifier, this.$pages, this.$itemHeight, this.$itemWidth, this.$startShape, this.$endShape, composer, changedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
