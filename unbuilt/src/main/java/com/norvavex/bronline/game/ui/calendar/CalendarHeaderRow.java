/*
 * Keeps seven values given at construction and hands them to CalendarAllGiftsUi in constructor
 * order, together with the composer cast from invoke's first argument, then returns Unit.
 */
package com.norvavex.bronline.game.ui.calendar;

import java.util.List;

/**
 * Repeats one CalendarAllGiftsUi call with the captured arguments. The constructor's trailing int
 * is dropped, and f5.j.d(1) is passed instead.
 */
public final class CalendarHeaderRow implements kotlin.jvm.functions.Function2 {
    public final String $title;
    public final String $month;
    public final long $listInitialPosition;
    public final List $days;
    public final String $label;
    public final kotlin.jvm.functions.Function3 $onGetBackground;
    public final kotlin.jvm.functions.Function0 $onCloseButtonClick;

    public CalendarHeaderRow(String str, String str2, long j, List list, String str3, kotlin.jvm.functions.Function3 onGetBackground, kotlin.jvm.functions.Function0 function0, int i) {
        this.$title = str;
        this.$month = str2;
        // The long position is stored and forwarded as is, with no conversion or range check.
        this.$listInitialPosition = j;
        this.$days = list;
        this.$label = str3;
        this.$onGetBackground = onGetBackground;
        this.$onCloseButtonClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // If the first argument is not a g1.m_2, the cast throws ClassCastException before
        // CalendarAllGiftsUi runs. The int argument is only unboxed, so its value never reaches
        // the call.
        CalendarAllGiftsUiKt.CalendarAllGiftsUi(this.$title, this.$month, this.$listInitialPosition, this.$days, this.$label, this.$onGetBackground, this.$onCloseButtonClick, (g1.m_2) obj, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
