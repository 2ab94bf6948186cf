/*
 * Captures the arguments of one ScrollPagerLayout call and repeats it whenever the object is
 * invoked with a Composer. The pager reads a LazyGridState. Its item height is held as an int,
 * while the item width and page limit are floats, so the three sizes keep the types the layout
 * expects. Two flag words travel alongside.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;

public final class ScrollPagerComposable implements Function2 {
    public final Brush $endShape;
    public final int $itemHeight;
    public final float $itemWidth;
    public final androidx.compose.ui.Modifier $modifier;
    public final float $pageLimit;
    public final LazyGridState $pages;
    public final Brush $startShape;
    public final int $$changed;
    public final int $$changed1;

    public ScrollPagerComposable(androidx.compose.ui.Modifier modifier, LazyGridState pages, int itemHeight, float itemWidth, float pageLimit, Brush startShape, Brush endShape, int changed, int changed1) {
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
        // Only $$changed gets its lowest bit set and is normalized; $$changed1 goes through as
        // stored. For example, stored values 0 and 16 arrive as updateChangedFlags(1) and 16. The
        // argument order matches the constructor except for the trailing Composer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScrollPagerLayoutKt.ScrollPagerLayout(this.$modifier, this.$pages, this.$itemHeight, this.$itemWidth, this.$pageLimit, this.$startShape, this.$endShape, composer, changedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
