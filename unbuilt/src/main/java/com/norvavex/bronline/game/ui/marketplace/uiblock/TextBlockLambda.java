/*
 * Holds two composable text bodies, chosen by variant, and the field function holds a different
 * type in each. Variant 0 treats it as a state holding a String and shows that string inserted
 * into the common_string_with_ruble resource at the _16wsp size. Any other variant treats it as a
 * plain String and shows it in the _14wsp style, with a full-width modifier chain that uses the
 * _10wdp dimension.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import g1.f4_2;
import app.res.DimenIds;
import app.res.StringRes;
import kotlin.jvm.functions.Function2;
import tasks.ComposeTaskKt;
import app.ui.theme.MontserratTextStyles;

public final class TextBlockLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object function;

    public TextBlockLambda(Object obj, int i) {
        this.variant = i;
        this.function = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so every other variant value runs the plain-text body.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // The state's current value is read on each run and becomes the resource's
                    // single format argument; for example, a state holding "250" fills that one
                    // argument with "250". A value that is not a String, or a function that is not
                    // an f4_2, throws ClassCastException.
                    String rubText = ComposeTaskKt.getStringWithArgs(StringRes.common_string_with_ruble, new Object[]{(String) ((f4_2) this.function).getValue()}, composer);
                    MontserratTextStyles montserratTextStyles = MontserratTextStyles.INSTANCE;
                    int i = DimenIds._16wsp;
                    montserratTextStyles.getClass();
                    d1.o1_2.b(rubText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MontserratTextStyles.customTextStyle(i, 0L, 0, 0L, 0.0f, composer, 1572864, 62), composer, 0, 0, 65534);
                } else {
                    composer.w();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.D(changed2 & 1, (changed2 & 3) != 2)) {
                    // With a non-zero variant, function must be a String; if it is a state object
                    // instead, this cast throws.
                    String text = (String) this.function;
                    androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.d_2.a_2.a, 1.0f), 0.0f, p3.q_2.c(composer2, DimenIds._10wdp), 0.0f, 0.0f, 13);
                    MontserratTextStyles montserratTextStyles2 = MontserratTextStyles.INSTANCE;
                    int i2 = DimenIds._14wsp;
                    montserratTextStyles2.getClass();
                    d1.o1_2.b(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MontserratTextStyles.customTextStyle(i2, 0L, 3, 0L, 0.0f, composer2, 1572864, 58), composer2, 0, 0, 65532);
                } else {
                    composer2.w();
                }
                break;
            }
        }
        // Both branches break to this line, so every variant returns Unit.
        return Unit.INSTANCE;
    }
}
