/*
 * Wraps a Function0 so it can be passed on as another Function0; invoking the wrapper runs the
 * stored action once and returns Unit.INSTANCE.
 */
package com.norvavex.bronline.game.ui.widget.utils;

import kotlin.Unit;

public final class SwitchableAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public SwitchableAction(int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value both run the action once and return Unit.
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
