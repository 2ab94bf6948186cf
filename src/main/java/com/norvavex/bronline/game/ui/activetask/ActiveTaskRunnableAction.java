/*
 * Wraps a Kotlin no-argument function so it can be passed where a Function0 returning Unit is
 * expected. The type code picks a branch, but every branch runs the wrapped action once and
 * returns Unit.
 */
package com.norvavex.bronline.game.ui.activetask;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActiveTaskRunnableAction implements Function0 {

    public final int type;
    public final Function0 action;

    public ActiveTaskRunnableAction(int type, Function0 function0) {
        this.type = type;
        this.action = function0;
    }

    @Override
    public Object invoke() {
        // Type 0, type 1 and any other value all take the same path.
        switch (this.type) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
