/*
 * No-argument action that passes a fixed int, captured at construction, to a one-argument
 * callback. This lets each item bind its own value to a shared handler.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final Function1 onSelect;
    public final int value;

    public IntCallbackAction(Function1 function1, int i) {
        this.onSelect = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        // The callback always gets the same boxed value, e.g. 4 on every run.
        Integer numValueOf = Integer.valueOf(this.value);
        this.onSelect.invoke(numValueOf);
        return Unit.INSTANCE;
    }
}
