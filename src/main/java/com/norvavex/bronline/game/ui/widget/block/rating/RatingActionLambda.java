/*
 * Wraps a stored Function0 so that invoking this object runs it and returns Unit; the kind field
 * selects a switch branch, but every branch runs the action the same way.
 */
package com.norvavex.bronline.game.ui.widget.block.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatingActionLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public RatingActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
