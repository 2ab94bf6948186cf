/*
 * Captures the modifier, BarState, entry list, dl.p_2 array, item spacing, bar height and two flag
 * words of a SegmentedBarKt.SegmentedBar call. On invoke it makes the same call with the composer
 * from the first argument.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

import bar.BarState;

import java.util.List;

public final class ItemGridLambda implements sl.p_2
{

    public final int changedFlags;
    public final List entries;
    public final int extraFlags;
    public final dl.p_2[] pairs;
    public final float itemSpacing;
    public final BarState state;
    public final float barHeight;
    public final Modifier modifier;
    public ItemGridLambda(final Modifier modifier, final BarState state, final List entries,
                          final dl.p_2[] pairs, final float itemSpacing, final float barHeight,
                          final int changedFlags, final int extraFlags) {
        this.modifier = modifier;
        this.state = state;
        this.entries = entries;
        this.pairs = pairs;
        this.itemSpacing = itemSpacing;
        this.barHeight = barHeight;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        // Bit 0 of the stored changed flags is set before f5.j.d, while extraFlags reach
        // SegmentedBar as stored, after the composer.
        final int n = f5.j.d(this.changedFlags | 0x1);
        SegmentedBarKt.SegmentedBar(this.modifier, this.state, this.entries, this.pairs, this.itemSpacing, this.barHeight, composer, n, this.extraFlags);
        return dl.g0_2.a;
    }
}
