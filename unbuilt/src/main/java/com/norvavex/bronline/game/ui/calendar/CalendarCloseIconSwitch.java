/*
 * Chooses one of three composable bodies by switching_field. With 0 it runs a body that draws
 * nothing, with 1 it draws the rounded close icon, and any other value calls xf.d_2.b. Only the
 * (int, byte) constructor lets a caller reach branch 0 or 1, because it stores its int unchanged.
 */
package com.norvavex.bronline.game.ui.calendar;

public final class CalendarCloseIconSwitch implements kotlin.jvm.functions.Function2 {
    public final int switching_field;

    // Ignores its argument and always selects the default branch.
    public CalendarCloseIconSwitch(int i) {
        this.switching_field = 2;
    }

    public CalendarCloseIconSwitch(int i, byte b) {
        this.switching_field = i;
    }

    private final Object invoke$lambda$0(g1.m_2 composer, int i) {
        pf.r_2 closeIconSingletons = pf.r_2.INSTANCE;
        if (composer.D(i & 1, (i & 3) != 2)) {
            e2.c_2 painter = y2.c_2.a(kb.f_2.ic_close_rounded, composer, 0);
            float paddingTop = p3.q_2.c(composer, kb.e_2._8sdp);
            float paddingEnd = p3.q_2.c(composer, kb.e_2._8sdp);
            // The icon gets padding from _8sdp on the top and end, with 0 for the other two sides
            // and 9 as the helper's last argument. Its size comes from _12sdp.
            a0.j1_2.a(painter, androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.a, 0.0F, paddingTop, paddingEnd, 0.0F, 9), p3.q_2.c(composer, kb.e_2._12sdp)), null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$1(g1.m_2 composer, int i) {
        CalendarComposables calendarComposables = CalendarComposables.INSTANCE;
        // The allowed branch is empty, so with switching_field 0 nothing is drawn on any pass.
        if (composer.D(i & 1, (i & 3) != 2)) {
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$2(g1.m_2 composer, int i) {
        // The flags are not read, and f5.j.d(1) is passed on instead.
        xf.d_2.b(composer, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return invoke$lambda$1((g1.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke$lambda$0((g1.m_2) obj, ((Integer) obj2).intValue());
            default:
                return invoke$lambda$2((g1.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
