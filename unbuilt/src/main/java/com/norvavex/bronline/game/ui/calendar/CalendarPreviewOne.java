/*
 * Whatever the static call returns becomes invoke's result, and a first argument that is not a
 * g1.m_2 fails the cast.
 */
package com.norvavex.bronline.game.ui.calendar;

/**
 * Forwards both arguments unchanged to showDimmedBackground.
 */
public final class CalendarPreviewOne implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CalendarComposables.showDimmedBackground((g1.m_2) obj, (Integer) obj2);
    }
}
