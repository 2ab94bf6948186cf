/*
 * Stores a complete set of inputs for CarouselKt.Carousel and replays them on demand. When invoke
 * receives a Composer, it draws the carousel again from the same LazyGridState, modifier, int
 * height, two floats and CarouselStyle. Nothing is recomputed, so later calls see exactly what the
 * constructor was given.
 */
package com.norvavex.bronline.game.ui.widget.scroll;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function2;

public final class ScrollFooterComposable implements Function2 {
    public final LazyGridState $configuration;
    public final androidx.compose.ui.Modifier $alignment;
    public final int $listHeight;
    public final float $itemSpacing;
    public final float $contentPadding;
    public final CarouselStyle $contentSpacing;
    public final int $$changed;

    public ScrollFooterComposable(LazyGridState configuration, androidx.compose.ui.Modifier alignment, int listHeight, float itemSpacing, float contentPadding, CarouselStyle contentSpacing, int changed) {
        this.$configuration = configuration;
        this.$alignment = alignment;
        this.$listHeight = listHeight;
        this.$itemSpacing = itemSpacing;
        this.$contentPadding = contentPadding;
        this.$contentSpacing = contentSpacing;
        this.$$changed = changed;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the captured flags change, because the lowest bit is set before updateChangedFlags
        // runs: 4 becomes 5, and 5 stays 5. The second invoke argument is ignored, and the method
        // always returns Unit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CarouselKt.Carousel(this.$configuration, this.$alignment, this.$listHeight, this.$itemSpacing, this.$contentPadding, this.$contentSpacing, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
