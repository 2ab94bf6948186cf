package com.norvavex.bronline.game.ui.catchstreamer;

public final class SwitchedActionRunner implements sl.a_2 {
    public final int $$switch_0;
    public final sl.a_2 $action;

    public SwitchedActionRunner(int i, sl.a_2 function0) {
        this.$$switch_0 = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // Every switch value, including any outside 0 and 1, runs the action exactly once and
        // returns dl.g0_2.a.
        switch (this.$$switch_0) {
            case 0:
                this.$action.invoke();
                return dl.g0_2.a;
            case 1:
                this.$action.invoke();
                return dl.g0_2.a;
            default:
                this.$action.invoke();
                return dl.g0_2.a;
        }
    }
}
