/*
 * Only runs the composer check on its flags and calls composer.w when the check fails. The allowed
 * branch draws nothing.
 */
package com.norvavex.bronline.game.ui.calendar;

public final class CalendarPreviewTwo implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        CalendarComposables calendarComposables = CalendarComposables.INSTANCE;
        if (composer.D(iIntValue & 1, (iIntValue & 3) != 2)) {
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
