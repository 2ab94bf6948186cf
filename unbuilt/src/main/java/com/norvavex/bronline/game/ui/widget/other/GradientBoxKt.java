/*
 * Builds a two-entry list, the given or defaulted color followed by the value y2.a_2.a returns for
 * Colors.transparent. That list goes into a GradientCanvasDraw, which is handed to h0_2.a with the
 * modifier. The incoming flags are merged into a dirty word that chooses between that path and
 * w(). A GradientBoxLambda is then stored in scope.d.
 */
package com.norvavex.bronline.game.ui.widget.other;

import app.callbacks.h0_2;

import androidx.compose.ui.Modifier;

import g1.t2_2;

import java.util.List;

import app.res.Colors;

public final class GradientBoxKt
{
    public static final void drawGradientBox(final Modifier modifier, long color, final g1.m_2 composer,
                                             final int changed, final int defaults) {
        final g1.o_2 composerImpl = composer.r(-1165140378);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        final int colorDefault = defaults & 0x2;
        int dirty2;
        if (colorDefault != 0x0) {
            dirty2 = dirty | 0x30;
        }
        else {
            dirty2 = dirty | (composerImpl.k(color) ? 32 : 16);
        }
        // For example, with changed 0, L returning false and a defaulted color, dirty2 is 0x32.
        // Since 0x32 & 0x13 is 0x12, the second argument is false and bit 0 is 0.
        if (composerImpl.D(dirty2 & 0x1, (dirty2 & 0x13) != 0x12)) {
            if (colorDefault != 0x0) {
                color = z1.f0_2.e;
            }
            final z1.f0_2[] gradient = new z1.f0_2[2];
            gradient[0] = new z1.f0_2(color);
            final long transparent = y2.a_2.a(composerImpl, Colors.transparent);
            gradient[1] = new z1.f0_2(transparent);
            final List list = br.m_2.l(gradient);
            final boolean listChanged = composerImpl.L(list);
            Object draw = composerImpl.h();
            if (listChanged || draw == g1.m_2.a_2.a) {
                draw = new GradientCanvasDraw(list);
                composerImpl.F(draw);
            }
            h0_2.a(modifier, (sl.l_2) draw, composerImpl, dirty2 & 0xE);
        }
        else {
            composerImpl.w();
        }
        final t2_2 scope = composerImpl.X();
        if (scope != null) {
            // color here is the value after any default replacement, while changed is the caller's
            // original word rather than dirty2.
            scope.d = new GradientBoxLambda(modifier, color, changed, defaults);
        }
    }
}
