/*
 * Passes a ListSelectionHandler over a color list to h0_2.a with the modifier. The list is either
 * the caller's or a default pair of z1.f0_2.e and the Colors.red value. The list actually used
 * goes into the GradientListLambda stored in scope.d.
 */
package com.norvavex.bronline.game.ui.widget.other;

import app.callbacks.h0_2;

import androidx.compose.ui.Modifier;

import com.norvavex.bronline.game.gui.inventory.ListSelectionHandler;

import g1.t2_2;

import java.util.List;

import app.res.Colors;

public final class RedGradientBoxKt
{
    public static final void drawRedGradientBox(final Modifier modifier, List colors, final g1.m_2 composer, final int changed) {
        final g1.o_2 composerImpl = composer.r(537587759);
        // The modifier is checked on every call and bit 4 is always set; for example, changed 0
        // with L returning false gives 0x12, which fails the 0x12 test below.
        final int dirty = (composerImpl.L(modifier) ? 4 : 2) | changed | 0x10;
        if (composerImpl.D(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            composerImpl.w0();
            // The caller's colors survive only when bit 0 of changed is set and d0() returns
            // false; every other path replaces them with the default pair.
            if ((changed & 0x1) != 0x0 && !composerImpl.d0()) {
                composerImpl.w();
            }
            else {
                final z1.f0_2[] array = new z1.f0_2[2];
                final long e = z1.f0_2.e;
                array[0] = new z1.f0_2(e);
                final long red = y2.a_2.a(composerImpl, Colors.red);
                array[1] = new z1.f0_2(red);
                colors = br.m_2.l(array);
            }
            // The mask 0xFFFFFF8F clears bits 4 to 6 (0x70), and only bits 1 to 3 are passed on
            // below.
            final int dirty2 = dirty & 0xFFFFFF8F;
            composerImpl.W();
            final boolean changedColors = composerImpl.m(colors);
            Object handler = composerImpl.h();
            if (changedColors || handler == g1.m_2.a_2.a) {
                handler = new ListSelectionHandler(colors, 2);
                composerImpl.F(handler);
            }
            h0_2.a(modifier, (sl.l_2) handler, composerImpl, dirty2 & 0xE);
        }
        else {
            composerImpl.w();
        }
        final t2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new GradientListLambda(modifier, colors, changed);
        }
    }
}
