/*
 * Wraps a no-argument action as a Function0 that runs it and returns Unit.INSTANCE. The kind set
 * at construction picks a switch branch, and both branches invoke the wrapped action the same way.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionLambda implements Function0 {
    public final Function0 fAction;
    public final int kind;

    public ActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.fAction = action;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fAction.invoke();
                return Unit.INSTANCE;
            default:
                this.fAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
