/*
 * Draws a square overlay with a CorrugatedOvalDrawer built from the Colors.yellow and
 * Colors.transparent values and a y.c_2 that starts at 0. A CorrugatedOvalAnimation over that same
 * y.c_2 is passed to v0_2.d with the string "animatedFloat". Each object comes back from h() and
 * is rebuilt and handed to F() only when its checks report true. On exit a ModifierRecomposeLambda
 * is stored in scope.d.
 */
package com.norvavex.bronline.game.ui.widget.other;

import app.callbacks.h0_2;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import g1.t2_2;
import g1.v0_2;

import app.res.Colors;

public final class PulseOverlayKt
{
    public static final void drawPulseOverlay(final Modifier modifier, final g1.m_2 composer, final int changed) {
        final g1.o_2 composerImpl = composer.r(-620428387);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if (composerImpl.D(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            Object remembered = composerImpl.h();
            final Object empty = g1.m_2.a_2.a;
            // The float holder is created only when h() returns g1.m_2.a_2.a, so later passes
            // reuse the same instance that the animation and the drawer both receive.
            if (remembered == empty) {
                remembered = y.e_2.a(0.0f);
                composerImpl.F(remembered);
            }
            final y.c_2 animatedFloat = (y.c_2) remembered;
            final long yellow = y2.a_2.a(composerImpl, Colors.yellow);
            final long transparent = y2.a_2.a(composerImpl, Colors.transparent);
            final boolean animationChanged = composerImpl.m(animatedFloat);
            Object animation = composerImpl.h();
            if (animationChanged || animation == empty) {
                animation = new CorrugatedOvalAnimation(animatedFloat, 1.0f, 600, 0.3f, null);
                composerImpl.F(animation);
            }
            v0_2.d(composerImpl, "animatedFloat", (sl.p_2) animation);
            final Configuration configuration = (Configuration) composerImpl.g(AndroidCompositionLocals_androidKt.LocalConfiguration);
            // the overlay is a square with the side of the shorter screen dimension
            final float min = Integer.min(configuration.screenWidthDp, configuration.screenHeightDp);
            // For a 411 by 891 dp configuration, min is 411f, and both g_2.r and g_2.i receive
            // 411.
            final Modifier sizedModifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(modifier,
                    min), min);
            // Using | rather than || makes all three checks run on every pass; with ||, a true
            // from the yellow check would skip the other two calls.
            final boolean drawerChanged = composerImpl.k(yellow) | composerImpl.k(transparent) | composerImpl.m(animatedFloat);
            Object drawer = composerImpl.h();
            if (drawerChanged || drawer == empty) {
                final CorrugatedOvalDrawer corrugatedOvalDrawer = new CorrugatedOvalDrawer(yellow, transparent, animatedFloat);
                composerImpl.F(corrugatedOvalDrawer);
                drawer = corrugatedOvalDrawer;
            }
            h0_2.a(sizedModifier, (sl.l_2) drawer, composerImpl, 0x0);
        }
        else {
            composerImpl.w();
        }
        final t2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new com.norvavex.bronline.game.ui.gifts.ModifierRecomposeLambda(modifier, changed);
        }
    }
}
