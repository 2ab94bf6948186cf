/*
 * Wraps a stored no-argument callback as a Kotlin Function0 that runs the callback and returns
 * Unit.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final int variant;
    public final Function0 action;

    public ActionInvoker(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant value, including 0, takes the same path: the action runs once and Unit is
        // returned.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
