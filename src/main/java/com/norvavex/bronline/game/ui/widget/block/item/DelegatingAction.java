/*
 * Wraps a zero-argument action together with an integer kind, and runs that action when invoked.
 */
package com.norvavex.bronline.game.ui.widget.block.item;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    /**
     * Run once per invoke. Its own return value is dropped and Unit is returned instead.
     */
    public final Function0 action;

    public DelegatingAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Every kind runs the wrapped action the same way.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
