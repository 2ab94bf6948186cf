/*
 * Does nothing when invoked and returns Unit. Variants 0, 1 and any other value each reach a
 * branch that returns the same Unit.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public NoOpAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
