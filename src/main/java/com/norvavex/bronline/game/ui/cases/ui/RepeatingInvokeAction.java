/*
 * Calls a stored no-argument function exactly once per invoke and returns Unit.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class RepeatingInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public RepeatingInvokeAction(int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and every other value take identical branches. Each calls action once and
        // discards its result, so the variant never alters what happens.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
