package app.ui.rate;

import dl.g0_2;

import g1.m_2;

import java.util.List;

import sl.a_2;
import sl.l_2;
import sl.p_2;

/**
 * Holds the arguments of one RatingRow call and repeats that exact call each time invoke runs.
 */
public final class WeightedRowContent implements p_2 {
    public final float $bottomPadding;
    public final boolean $checked;
    public final boolean $enabled;
    public final float $endPadding;
    public final float $height;
    public final List $items;
    public final a_2 $onReset;
    public final l_2 $onSelected;
    public final l_2 $onSelected$delegate;
    public final float $spacing;
    public final float $startPadding;
    public final float $topPadding;

    public WeightedRowContent(float startPadding, float endPadding, float topPadding, float bottomPadding, float spacing, List items, boolean enabled, boolean checked, float height, l_2 onSelectedDelegate, l_2 onSelected, a_2 onReset, int i) {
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
        m_2 composer = (m_2) obj;
        ((Number) obj2).getClass();
        // Flags come from d(1). The incoming Number is only null-checked, never read.
        int flags = f5.j.d(1);
        l_2 onSelectedDelegate = this.$onSelected$delegate;
        // All captured values are forwarded unchanged and in the same order as the constructor
        // parameters.
        ScreenInitCoroutine.RatingRow(this.$startPadding, this.$endPadding, this.$topPadding, this.$bottomPadding, this.$spacing, this.$items, this.$enabled, this.$checked, this.$height, onSelectedDelegate, this.$onSelected, this.$onReset, composer, flags);
        return g0_2.a;
    }
}
