/*
 * Keeps a modifier, a day list, a string and a two-argument handler, and on each invoke passes
 * them to CalendarScreen.CalendarContent with the composer cast from the first argument.
 */
package com.norvavex.bronline.game.ui.calendar;

import java.util.List;

/**
 * Repeats one CalendarContent call with the captured arguments. The constructor's trailing int is
 * dropped, and f5.j.d(1) is passed instead.
 */
public final class CalendarListContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final List $days$inlined;
    public final String $subtitle;
    public final kotlin.jvm.functions.Function2 $onDayClick;

    public CalendarListContent(androidx.compose.ui.d_2 modifier, List list, String str, kotlin.jvm.functions.Function2 function2, int i) {
        this.$modifier = modifier;
        this.$days$inlined = list;
        this.$subtitle = str;
        this.$onDayClick = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The int argument only goes through the Integer cast and unboxing. Its value never
        // reaches this call, which always receives f5.j.d(1).
        CalendarScreen.CalendarContent(this.$modifier, this.$days$inlined, this.$subtitle, this.$onDayClick, (g1.m_2) obj, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
