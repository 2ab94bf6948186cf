/*
 * Wraps a no-argument callback as a Function0 that runs it and returns Unit; ConditionalCaseButton
 * builds one with variant 0 as its remembered click handler.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final Function0 onClick;

    public ActionRunner(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant, 0 or any other, runs onClick exactly once and returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
