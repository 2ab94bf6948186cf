/*
 * Callback that forwards a call with no arguments to the captured $onClose function and returns
 * Unit.
 */
package com.norvavex.bronline.game.ui.gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 $onClose;

    public DelegatingAction(int kind, Function0 $onClose) {
        this.kind = kind;
        this.$onClose = $onClose;
    }

    @Override
    public final Object invoke() {
        // Both branches call $onClose exactly once, so the result is the same for every kind
        // value.
        switch (kind) {
            case 0:
                {
                    this.$onClose.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.$onClose.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
