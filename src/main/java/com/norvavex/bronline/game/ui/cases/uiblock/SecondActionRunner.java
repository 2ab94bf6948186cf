/*
 * Adapts a stored no-argument callback to a Function0 that runs it and returns Unit, keeping an
 * int variant alongside it.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondActionRunner implements Function0 {
    public final int variant;
    public final Function0 onClick;

    public SecondActionRunner(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever value variant holds, both branches call onClick once and return Unit.INSTANCE.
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
