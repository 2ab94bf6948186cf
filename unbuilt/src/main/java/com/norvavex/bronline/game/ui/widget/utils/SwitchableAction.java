package com.norvavex.bronline.game.ui.widget.utils;

import dl.g0_2;

/**
 * Runs action exactly once for every variant value, including unexpected ones, and always returns
 * g0_2.a.
 */
public final class SwitchableAction implements sl.a_2 {
    public final int variant;
    public final sl.a_2 action;

    public SwitchableAction(int variant, sl.a_2 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return g0_2.a;
            default:
                this.action.invoke();
                return g0_2.a;
        }
    }
}
