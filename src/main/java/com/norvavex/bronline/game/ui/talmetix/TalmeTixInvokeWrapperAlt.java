package com.norvavex.bronline.game.ui.talmetix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TalmeTixInvokeWrapperAlt implements Function0 {
    public final int kind;
    public final Function0 $action;

    public TalmeTixInvokeWrapperAlt(int kind, Function0 action) {
        this.kind = kind;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical. Any kind runs $action exactly once and returns Unit.INSTANCE,
        // throwing away whatever $action returned.
        switch (this.kind) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
