/*
 * Composable lambda that calls GiftCardContent again with captured card arguments and callbacks.
 * The constructor records thirteen values plus two flag words. invoke takes the Composer from its
 * first argument, ignores the second, and forwards all values in constructor order. $$changed goes
 * through updateChangedFlags with its lowest bit set, and $$changed1 goes through it as is.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GiftsPanelRetryLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $isVisible;
    public final int $sizeState;
    public final boolean $isSelected;
    public final boolean $isActive;
    public final int $index;
    public final int $spacing;
    public final int $padding;
    public final boolean $isLoading;
    public final int $columnCount;
    public final int $rowCount;
    public final Function1 $onClick;
    public final Function0 $onRetry;
    public final int $$changed;
    public final int $$changed1;

    public GiftsPanelRetryLambda(Modifier $modifier, boolean $isVisible, int $sizeState, boolean $isSelected, boolean $isActive, int $index, int $spacing, int $padding, boolean $isLoading, int $columnCount, int $rowCount, Function1 $onClick, Function0 $onRetry, int $$changed, int $$changed1) {
        this.$modifier = $modifier;
        this.$isVisible = $isVisible;
        this.$sizeState = $sizeState;
        this.$isSelected = $isSelected;
        this.$isActive = $isActive;
        this.$index = $index;
        this.$spacing = $spacing;
        this.$padding = $padding;
        this.$isLoading = $isLoading;
        this.$columnCount = $columnCount;
        this.$rowCount = $rowCount;
        this.$onClick = $onClick;
        this.$onRetry = $onRetry;
        // With $$changed 4, the first flag word passed on is updateChangedFlags(5), while
        // $$changed1 gets no extra bit.
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Here $columnCount comes before $rowCount, the reverse of GiftsPanelLambda. $index,
        // $spacing and $padding are three adjacent ints. Swapping any of these would compile and
        // pass the wrong values, so the order must track GiftCardContent's parameters.
        GiftCardKt.GiftCardContent(this.$modifier, this.$isVisible, this.$sizeState, this.$isSelected, this.$isActive, this.$index, this.$spacing, this.$padding, this.$isLoading, this.$columnCount, this.$rowCount, this.$onClick, this.$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
