/*
 * Builds a dialog body as a composable lambda. A modifier passed through
 * ModifierExtensions.clickable calls onConfirm through a wrapper, and AmountUtils content bound to
 * onDismiss goes to ModifierExtensions.showIf together with the visible flag.
 */
package com.norvavex.bronline.game.ui.widget.utils;

import com.norvavex.bronline.game.core.extension.ModifierExtensions;

import dl.g0_2;

public final class DialogContent implements sl.p_2 {
    public final sl.a_2 onConfirm;
    public final boolean visible;
    public final sl.a_2 onDismiss;

    /**
     * The second argument is stored as onDismiss and the third as visible, which is not the order
     * the fields are declared in.
     */
    public DialogContent(sl.a_2 function0, sl.a_2 function02, boolean $dirty) {
        this.onConfirm = function0;
        this.visible = $dirty;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 $composer = (g1.m_2) obj;
        int $changed = (Integer) obj2;
        // The second check is false only when the low two bits of $changed are exactly 2: $changed
        // 2 or 6 gives false, and 3 gives true. If D returns false, the body is skipped and w() is
        // called.
        if ($composer.D($changed & 1, ($changed & 3) != 2)) {
            androidx.compose.ui.d_2 fillModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f);
            sl.a_2 function0 = this.onConfirm;
            // The click handler is remembered per confirm callback
            boolean confirmChanged = $composer.L(function0);
            Object onClick = $composer.h();
            if (confirmChanged || onClick == g1.m_2.a_2.a) {
                onClick = new cg.n_2(function0, 6);
                $composer.F(onClick);
            }
            g0.i_2.a(ModifierExtensions.clickable(fillModifier, true, (sl.a_2) onClick), $composer, 0);
            ModifierExtensions.showIf(this.visible, o1.e_2.b(-1948390537, new AmountUtils(this.onDismiss), $composer), $composer, 48);
            return g0_2.a;
        }
        $composer.w();
        return g0_2.a;
    }
}
