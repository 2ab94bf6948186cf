/*
 * Holds ten values from construction. On each invoke that passes the composer check, it builds a
 * fresh CalendarContentLambda from them, passes it through o1.e_2.b with a constant int and the
 * composer, and hands the result to d1.k1_2.a.
 */
package com.norvavex.bronline.game.ui.calendar;

import java.util.List;

/**
 * Content block that wraps CalendarContentLambda in d1.k1_2.a, passing z1.f0_2.j_2 as the colour
 * argument. Every field goes through unchanged.
 */
public final class CalendarScaffold implements kotlin.jvm.functions.Function2 {
    public final z1.r0_2 $background$inlined;
    public final kotlin.jvm.functions.Function0 $closeButtonContent;
    public final List $days$inlined;
    public final float $layoutHeight$inlined;
    public final long $listInitialPosition$inlined;
    public final String $month$inlined;
    public final String $title$inlined;
    public final o0.e_2 $state;
    public final kotlin.jvm.functions.Function3 $onGetBackground;
    public final g1.t1_2 $bitmapState;

    /**
     * Parameter order differs from the order CalendarContentLambda receives these values, and
     * invoke re-orders them by field. Swapping two same-typed parameters here, such as the two
     * Strings, swaps them inside the lambda.
     */
    public CalendarScaffold(o0.e_2 calendarState, z1.r0_2 brush, List list, String str, kotlin.jvm.functions.Function3 onGetBackground, kotlin.jvm.functions.Function0 function0, float f, long j, String str2, g1.t1_2 mutableState) {
        this.$state = calendarState;
        this.$background$inlined = brush;
        this.$days$inlined = list;
        this.$title$inlined = str;
        this.$onGetBackground = onGetBackground;
        this.$closeButtonContent = function0;
        this.$layoutHeight$inlined = f;
        this.$listInitialPosition$inlined = j;
        this.$month$inlined = str2;
        this.$bitmapState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        // The low two bits of this int drive the check. For example, 6 gives 6 & 1 = 0 and 6 & 3 =
        // 2, so false is passed as the second argument.
        int iIntValue = ((Integer) obj2).intValue();
        // When the check fails, only composer.w() runs and neither the wrapper nor the calendar
        // content is emitted.
        if (composer.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            // A new CalendarContentLambda is allocated on every pass through this branch. The
            // wrapped value is the seventh argument to d1.k1_2.a.
            d1.k1_2.a(null, null, z1.f0_2.j_2, 0L, 0.0F, null, o1.e_2.b(2105971198, new CalendarContentLambda(this.$state, this.$background$inlined, this.$days$inlined, this.$title$inlined, this.$onGetBackground, this.$closeButtonContent, this.$layoutHeight$inlined, this.$listInitialPosition$inlined, this.$month$inlined, this.$bitmapState), composer), composer, 12583296, 123);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
