/*
 * Draws CasesGui with the given Composer; the incoming int is unboxed but not passed on, and
 * f5.j.d(1) goes instead.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaseFooterLambda implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        CasesGuiKt.CasesGui((Composer) p1, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
