/*
 * Turns a float callback into a coroutine launch: each invocation starts a new
 * OpenCaseWithDialogContinuation on the held CasesViewModel.
 */
package com.norvavex.bronline.game.ui.cases;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.cases.CasesViewModel;
import com.norvavex.bronline.game.gui.cases.OpenCaseWithDialogContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaseScrollLambda implements Function1 {
    public final CasesViewModel screen;

    public CaseScrollLambda(CasesViewModel casesViewModel) {
        this.screen = casesViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Float; another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        float value = ((Float) p1).floatValue();
        CoroutineExtensions.launch(this.screen, new OpenCaseWithDialogContinuation(value, this.screen, 2, null));
        return Unit.INSTANCE;
    }
}
