/*
 * Draws one of two close icons. The constructor fixes the mode, and invoke switches on it once per
 * call. Each branch casts p0 to the composer and unboxes p1. It draws only when D returns true.
 */
package com.norvavex.bronline.game.ui.talmetix;

import androidx.compose.ui.Modifier;

import com.norvavex.bronline.R;
import com.norvavex.bronline.game.ui.talmetix.NotEnoughMoneyComposables;

/**
 * Mode 0 draws ic_close_rounded sized by _16sdp with tint z1.f0_2.e. Any other mode draws
 * ic_close_new at full width, tinted white.
 */
public final class TalmeTixIconLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public TalmeTixIconLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int currentMode = mode;
        // Both branches start from this same base modifier. Mode 0 sizes it, and the other branch
        // stretches it to the full width.
        Modifier.Companion modifier = Modifier.Companion;
        switch (currentMode) {
            case 0:
                g1.m_2 composer = (g1.m_2) p0;
                int intValue = ((Number) p1).intValue();
                TalmeTixComposables singletons = TalmeTixComposables.INSTANCE;
                // Drawing is skipped when p1 & 3 equals 2, because that makes D's second argument
                // false. Mode 1 follows the same rule.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    d1.z_2.a(y2.c_2.a(R.drawable.ic_close_rounded, composer, 0), null,
                            androidx.compose.foundation.layout.g_2.o(modifier, p3.q_2.c(composer, R.dimen._16sdp)), z1.f0_2.e,
                            composer, 3120, 0);
                } else {
                    // When D returns false, the composer's w is called and nothing is drawn on
                    // that pass.
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            // Every mode other than 0, such as 1, 2 or -1, takes this branch and draws
            // ic_close_new.
            default:
                g1.m_2 composer2 = (g1.m_2) p0;
                int intValue2 = ((Number) p1).intValue();
                NotEnoughMoneyComposables craftSingletons = NotEnoughMoneyComposables.INSTANCE;
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier fillMaxWidthModifier = androidx.compose.foundation.layout.g_2.e(modifier, 1.0F);
                    d1.z_2.a(y2.c_2.a(R.drawable.ic_close_new, composer2, 0), null, fillMaxWidthModifier, y2.a_2.a(composer2, R.color.white), composer2, 432, 0);
                } else {
                    composer2.w();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
