/*
 * Holds a kind code and a Function0 action; invoke runs the action exactly once and yields Unit.
 */
package com.norvavex.bronline.game.ui.admintools.adminpanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerAlt implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunnerAlt(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind execute identical code, so kind never alters behavior.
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
