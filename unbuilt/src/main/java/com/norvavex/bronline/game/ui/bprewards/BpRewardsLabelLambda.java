/*
 * Draws the captured text in the medium Montserrat style sized by DimenIds._9wsp, but only when
 * the two-bit check on obj2 lets it through.
 */
package com.norvavex.bronline.game.ui.bprewards;

import app.res.DimenIds;
import app.ui.theme.MontserratTextStyles;

public final class BpRewardsLabelLambda implements kotlin.jvm.functions.Function2 {
    public final String text;

    public BpRewardsLabelLambda(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int intValue = (Integer) obj2;
        // With intValue 2 the check receives 0 and false; with 3 it receives 1 and true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            d1.o1_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MontserratTextStyles.INSTANCE.mediumCustomStyle(DimenIds._9wsp, 0L, 0, 0L, 0L, composer, 1572864, 62), composer, 0, 0, 65534);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
