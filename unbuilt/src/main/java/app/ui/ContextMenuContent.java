/*
 * Singleton body that, given ContextMenuColors, emits g0.i_2.a with a modifier chain built from
 * the shared divider padding, a fill fraction of 1.0 and the divider height, together with the
 * colours' iconColor.
 */
package app.ui;

import dl.Unit;

import sl.Function3;

import z1.a1_2;

public final class ContextMenuContent implements Function3 {
    public static final ContextMenuContent INSTANCE = new ContextMenuContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContextMenuColors colors = (ContextMenuColors)p1;
        g1.m_2 composer = (g1.m_2)p2;
        int $changed = ((Number)p3).intValue();
        // When the mask-6 bits carry no state for colors, 4 is ORed in if composer.L(colors) is
        // true and 2 otherwise.
        if (($changed & 6) == 0) {
            $changed |= composer.L(colors) ? 4 : 2;
        }

        // For example, $changed 2 gives 2 & 19 = 2, which is not 18, so the second argument is
        // true, while $changed 18 gives false. Only when D returns true is g0.i_2.a emitted, and
        // otherwise w is called.
        if (composer.D($changed & 1, ($changed & 19) != 18)) {
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            g0.i_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.f_2.e(0.0F, NotificationUtils.dividerVerticalPadding, 1, modifier), 1.0F), NotificationUtils.dividerHeight), colors.iconColor, a1_2.a), composer, 0);
        } else {
            composer.w();
        }

        return Unit.a;
    }
}
