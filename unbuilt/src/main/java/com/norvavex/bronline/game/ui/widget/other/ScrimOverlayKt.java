/*
 * Calls k1_2.a with the given or defaulted color (the Colors.black_50 value) and a
 * SlotContentLambda over content wrapped by o1.e_2.b. Before that, a ViewRemovalHandler for the
 * LocalView is passed to v0_2.b. Modifier, color and content each get their own bits in a dirty
 * word. The resolved values go into a ScrimOverlayLambda in scope.d.
 */
package com.norvavex.bronline.game.ui.widget.other;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.norvavex.bronline.game.gui.fractions.ViewRemovalHandler;

import d1.k1_2;

import g1.t2_2;
import g1.v0_2;

import app.res.Colors;

public final class ScrimOverlayKt
{
    public static final void drawScrim(final Modifier modifier, long color,
                                       final o1.d_2 content, final g1.m_2 composer, final int changed, final int defaults) {
        final g1.o_2 composerImpl = composer.r(-1915639577);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        Modifier modifier2;
        // Bit 0 of defaults marks the modifier as defaulted: its bits are forced to 6, and
        // Modifier.Companion replaces it below.
        if (modifierDefault != 0x0) {
            dirty = changed | 0x6;
            modifier2 = modifier;
        }
        else if ((changed & 0x6) == 0x0) {
            modifier2 = modifier;
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        }
        else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            // The && skips k(color) when bit 1 of defaults is set, so a defaulted color always
            // records 16.
            dirty |= (defaults & 0x2) == 0x0 && composerImpl.k(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            final boolean m = composerImpl.m(content);
            int n4;
            if (m) {
                n4 = 256;
            }
            else {
                n4 = 128;
            }
            dirty |= n4;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7. For example, changed 0 with L, k and m all false
        // gives 0x92, which makes the second argument false.
        if (composerImpl.D(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            composerImpl.w0();
            if ((changed & 0x1) != 0x0 && !composerImpl.d0()) {
                composerImpl.w();
                if ((defaults & 0x2) != 0x0) {
                    dirty &= 0xFFFFFF8F;
                }
            }
            else {
                if (modifierDefault != 0x0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 0x2) != 0x0) {
                    color = y2.a_2.a(composerImpl, Colors.black_50);
                    dirty &= 0xFFFFFF8F;
                }
            }
            composerImpl.W();
            final View view = (View) composerImpl.g(AndroidCompositionLocals_androidKt.LocalView);
            final dl.g0_2 unit = dl.g0_2.a;
            final boolean viewChanged = composerImpl.m(view);
            Object handler = composerImpl.h();
            if (viewChanged || handler == g1.m_2.a_2.a) {
                handler = new ViewRemovalHandler(view, 1);
                composerImpl.F(handler);
            }
            v0_2.b(unit, (sl.l_2) handler, composerImpl);
            // dirty << 3 & 0x380 moves only bits 4 to 6 into bits 7 to 9; for example, 0x20
            // becomes 0x100. Modifier and content bits fall outside the mask, and a defaulted
            // color contributes nothing because 0x70 was cleared.
            k1_2.a(androidx.compose.foundation.layout.g_2.e(modifier2, 1.0f), null, color, 0L, 0.0f, null,
                    o1.e_2.b(1863810156, new SlotContentLambda(content), composerImpl), composerImpl, dirty << 3 & 0x380 | 0xC00000, 122);
        }
        else {
            composerImpl.w();
        }
        final t2_2 scope = composerImpl.X();
        if (scope != null) {
            // The stored lambda receives modifier2 and the resolved color, so a repeat sees
            // Modifier.Companion or the black_50 value where defaults applied, along with the
            // original changed and defaults.
            scope.d = new ScrimOverlayLambda(modifier2, color, content, changed, defaults);
        }
    }
}
