/*
 * Captures every argument of RatingRowKt.RatingRow and replays them when it is invoked as a
 * Compose content lambda that takes a Composer and a Number. invoke casts the first argument to
 * Composer and does not use the Number's value. It then calls RatingRow with the captured
 * paddings, spacing, items, the enabled and checked flags, the height and the three callbacks.
 */
package app.ui.rate;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeightedRowContent implements Function2 {
    public final float $bottomPadding;
    public final boolean $checked;
    public final boolean $enabled;
    public final float $endPadding;
    public final float $height;
    public final List $items;
    public final Function0 $onReset;
    public final Function1 $onSelected;
    public final Function1 $onSelected$delegate;
    public final float $spacing;
    public final float $startPadding;
    public final float $topPadding;

    public WeightedRowContent(float startPadding, float endPadding, float topPadding, float bottomPadding, float spacing, List items, boolean enabled, boolean checked, float height, Function1 onSelectedDelegate, Function1 onSelected, Function0 onReset, int i) {
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$spacing = spacing;
        this.$items = items;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$height = height;
        this.$onSelected$delegate = onSelectedDelegate;
        this.$onSelected = onSelected;
        this.$onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The changed flags come from updateChangedFlags(1), not from the Number argument. The
        // Number is only dereferenced, so a null there throws NullPointerException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onSelectedDelegate = this.$onSelected$delegate;
        // Argument order matters here: onSelectedDelegate goes before onSelected, as the
        // constructor stored them, and the trailing 0 is passed as RatingRow's final int.
        RatingRowKt.RatingRow(this.$startPadding, this.$endPadding, this.$topPadding, this.$bottomPadding, this.$spacing, this.$items, this.$enabled, this.$checked, this.$height, onSelectedDelegate, this.$onSelected, this.$onReset, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
