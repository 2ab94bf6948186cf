package com.norvavex.bronline.game.ui.talmetix;

import dl.g0_2;
import sl.a_2;

public final class TalmeTixInvokeWrapperAlt implements a_2 {
    public final int kind;
    public final a_2 $action;

    public TalmeTixInvokeWrapperAlt(int kind, a_2 action) {
        this.kind = kind;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical. Any kind runs $action exactly once and returns g0_2.a,
        // throwing away whatever $action returned.
        switch (this.kind) {
            case 0:
                this.$action.invoke();
                return g0_2.a;
            case 1:
                this.$action.invoke();
                return g0_2.a;
            default:
                this.$action.invoke();
                return g0_2.a;
        }
    }
}
