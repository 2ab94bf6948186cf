/*
 * Composable body that shows the stored int as text in the bold Montserrat style at the _15wdp
 * size. The text colour comes from the current value of the stored state.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import g1.f4_2;
import app.res.DimenIds;
import kotlin.jvm.functions.Function2;
import app.ui.theme.MontserratTextStyles;

public final class PriceLabelLambda implements Function2 {
    public final int value;
    public final f4_2 colorState;

    public PriceLabelLambda(int value, f4_2 colorState) {
        this.value = value;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // String.valueOf gives bare digits with no grouping or currency sign, so 12500 shows
            // as "12500" and -3 as "-3".
            String string = String.valueOf(this.value);
            MontserratTextStyles montserratTextStyles = MontserratTextStyles.INSTANCE;
            int i = DimenIds._15wdp;
            // The colour is read from the state each time this body runs, not captured at
            // construction; the value must be a z1.f0_2 or the cast throws.
            long jU = ((z1.f0_2) this.colorState.getValue()).a;
            montserratTextStyles.getClass();
            d1.o1_2.b(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MontserratTextStyles.boldCustomSize(i, jU, 0, 0L, 0.0f, composer, 196608, 28), composer, 0, 0, 65534);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
