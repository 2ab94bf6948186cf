/*
 * Lays out a gift grid. On an allowed pass it narrows the given modifier with c(1.0F) and then
 * g(0.97F), creates a spacing from 7, and calls j0.h_2.a with the grid state and a
 * GiftGridContent. That content is built from the items, title and click handler, kept in the
 * composer, and rebuilt only when one of those three inputs changes.
 */
package com.norvavex.bronline.game.ui.calendar;

import java.util.List;

public final class CalendarFilteredList implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $onClick;
    public final List $items;
    public final j0.s0_2 $state;
    public final String $title;
    public final androidx.compose.ui.d_2 $modifier;

    public CalendarFilteredList(androidx.compose.ui.d_2 modifier, j0.s0_2 gridState, List list, String str, kotlin.jvm.functions.Function2 function2) {
        this.$modifier = modifier;
        this.$state = gridState;
        this.$items = list;
        this.$title = str;
        this.$onClick = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        if (composer.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = this.$modifier;
            androidx.compose.ui.d_2 modifierFillMaxSize = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.c(modifier, 1.0F), 0.97F);
            j0.b_2.a_2 spacing = new j0.b_2.a_2(7);
            List list = this.$items;
            boolean zChanged = composer.m(list);
            String str = this.$title;
            // The checks are joined with | rather than ||, so all three run on every pass even
            // after one has reported a change.
            boolean zChangedInstance = zChanged | composer.L(str);
            kotlin.jvm.functions.Function2 function2 = this.$onClick;
            boolean zChangedInstance2 = zChangedInstance | composer.L(function2);
            Object objRememberedValue = composer.h();
            // The sentinel g1.m_2.a_2.a means nothing is stored yet, so the first pass always
            // builds the content.
            if (zChangedInstance2 || objRememberedValue == g1.m_2.a_2.a) {
                objRememberedValue = new GiftGridContent(list, str, function2);
                composer.F(objRememberedValue);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objRememberedValue;
            // The grid state goes through unchanged, and the stored content is passed as the
            // Function1 argument.
            j0.h_2.a(spacing, modifierFillMaxSize, this.$state, null, null, null, null, false, null, function1, composer, 0, 1016);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
