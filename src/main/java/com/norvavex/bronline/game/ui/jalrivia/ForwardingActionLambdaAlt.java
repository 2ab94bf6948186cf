/*
 * Same shape as the other forwarding wrapper: both switch branches run the wrapped action once and
 * return Unit.INSTANCE, so the value of mode never changes the outcome.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionLambdaAlt implements Function0 {
    public final int mode;
    public final Function0 action;

    public ForwardingActionLambdaAlt(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
