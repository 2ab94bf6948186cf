package com.norvavex.bronline.game.ui.talmetix;

import dl.g0_2;
import sl.a_2;

public final class TalmeTixInvokeWrapper implements a_2 {
    public final int kind;
    public final a_2 $action;

    public TalmeTixInvokeWrapper(int kind, a_2 action) {
        this.kind = kind;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind never changes behaviour. $action runs once per
        // call, and its result is dropped in favour of g0_2.a.
        switch (this.kind) {
            case 0:
                this.$action.invoke();
                return g0_2.a;
            default:
                this.$action.invoke();
                return g0_2.a;
        }
    }
}
