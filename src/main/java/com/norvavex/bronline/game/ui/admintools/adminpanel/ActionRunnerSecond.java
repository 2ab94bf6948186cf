/*
 * Delegating Function0 wrapper: its invoke forwards to the captured action a single time and then
 * returns Kotlin's Unit singleton.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerSecond implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunnerSecond(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The switch has no effect on the result, because both branches perform the same call.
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
