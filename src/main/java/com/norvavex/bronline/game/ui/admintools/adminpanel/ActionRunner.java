/*
 * Wraps a no-argument Kotlin callback as a Function0; invoking the wrapper calls the stored action
 * once and returns Unit, and every kind value takes that same path.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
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
