package com.norvavex.bronline.game.ui.talmetix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TalmeTixInvokeWrapper implements Function0 {
    public final int kind;
    public final Function0 $action;

    public TalmeTixInvokeWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind never changes behaviour. $action runs once per
        // call, and its result is dropped in favour of Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
