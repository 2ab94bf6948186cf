/*
 * Captures a list section's modifier, title, items, divider flag, two colour sets and item
 * renderer. On invoke it forwards them to CalendarContentsKt.renderList with the cast composer and
 * flags from f5.j.d.
 */
package com.norvavex.bronline.game.ui.calendar;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class CalendarListContent2 implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final String title;
    public final List items;
    public final boolean showDivider;
    public final i0.i0_2 primaryColors;
    public final i0.i0_2 secondaryColors;
    public final kotlin.jvm.functions.Function3 itemContent;

    /**
     * The changed argument is dropped, not stored.
     */
    public CalendarListContent2(Modifier modifier, String title, List items, boolean showDivider,
            i0.i0_2 primaryColors, i0.i0_2 secondaryColors, kotlin.jvm.functions.Function3 itemContent, int changed) {
        // Arguments are stored without checks, so a null list or renderer reaches renderList
        // unchanged.
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.showDivider = showDivider;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A first argument of any other type throws ClassCastException. The second argument is
        // never read.
        g1.m_2 composer = (g1.m_2) o;
        // The constant 3073 is used instead of any stored flags.
        int changedFlags = f5.j.d(3073);
        // primaryColors and secondaryColors share a type, so swapping them still compiles.
        CalendarContentsKt.renderList(modifier, title, items, showDivider, primaryColors, secondaryColors,
                itemContent, composer, changedFlags);
        // The unit value is returned whatever renderList does.
        return kotlin.Unit.INSTANCE;
    }
}
