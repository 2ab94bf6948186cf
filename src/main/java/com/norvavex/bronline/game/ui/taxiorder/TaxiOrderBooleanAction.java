/*
 * Wraps a one-argument callback as a no-argument action that passes it a fixed value chosen by
 * variant, then returns Unit.INSTANCE.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaxiOrderBooleanAction implements Function0 {
    public final int $variant;
    public final Function1 $callback;

    public TaxiOrderBooleanAction(Function1 callback, int variant) {
        this.$variant = variant;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here and passes the boxed Integer 2, so the
                // callback must accept an Integer as well as a Boolean.
                this.$callback.invoke(2);
                return Unit.INSTANCE;
        }
    }
}
