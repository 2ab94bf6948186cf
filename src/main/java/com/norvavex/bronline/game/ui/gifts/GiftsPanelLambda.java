/*
 * Composable lambda that calls GiftItemBlock again with a fixed set of captured arguments. The
 * constructor stores ten display values, two callbacks and three flag words. invoke takes the
 * Composer from its first argument, ignores the second, and passes everything through in
 * declaration order. Both changed words pass through updateChangedFlags, the first with its lowest
 * bit set, while $$default is passed unchanged as the final argument.
 */
package com.norvavex.bronline.game.ui.gifts;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GiftsPanelLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $isVisible;
    public final int $sizeState;
    public final boolean $isSelected;
    public final int $count;
    public final int $index;
    public final int $spacing;
    public final boolean $isLoading;
    public final int $rowCount;
    public final int $columnCount;
    public final Function1 $onClick;
    public final Function0 $onLongClick;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public GiftsPanelLambda(Modifier $modifier, boolean $isVisible, int $sizeState, boolean $isSelected, int $count, int $index, int $spacing, boolean $isLoading, int $rowCount, int $columnCount, Function1 $onClick, Function0 $onLongClick, int $$changed, int $$changed1, int $$default) {
        this.$modifier = $modifier;
        this.$isVisible = $isVisible;
        this.$sizeState = $sizeState;
        this.$isSelected = $isSelected;
        this.$count = $count;
        this.$index = $index;
        this.$spacing = $spacing;
        this.$isLoading = $isLoading;
        this.$rowCount = $rowCount;
        this.$columnCount = $columnCount;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        // With $$changed 4, for example, GiftItemBlock receives updateChangedFlags(5), while
        // $$changed1 gets no extra bit.
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The argument order must match GiftItemBlock's parameter list exactly. $count, $index and
        // $spacing are adjacent ints, as are $rowCount and $columnCount, so a swap would still
        // compile but pass the wrong values. For example, $count 4 and $index 1 must not trade
        // places.
        GiftItemBlockKt.GiftItemBlock(this.$modifier, this.$isVisible, this.$sizeState, this.$isSelected, this.$count, this.$index, this.$spacing, this.$isLoading, this.$rowCount, this.$columnCount, this.$onClick, this.$onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
