package com.norvavex.bronline.game.ui.clicker;

import dl.g0_2;

/**
 * All classId values run the same close callback, so the id has no effect on behaviour.
 */
public final class ClickerModeAction implements sl.a_2 {
    public final int classId;
    public final sl.a_2 $close;

    public ClickerModeAction(int classId, sl.a_2 close) {
        this.classId = classId;
        this.$close = close;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$close.invoke();
                return g0_2.a;
            case 1:
                this.$close.invoke();
                return g0_2.a;
            default:
                this.$close.invoke();
                return g0_2.a;
        }
    }
}
