package com.norvavex.bronline.game.ui.talmetix;

/**
 * Modes 0, 1 and any other value all run the wrapped action once and return dl.g0_2.a, so
 * behaviour is the same for every mode.
 */
public final class TalmeTixCloseAction implements sl.a_2 {
    public final int mode;
    public final sl.a_2 action;

    public TalmeTixCloseAction(int mode, sl.a_2 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.action.invoke();
                return dl.g0_2.a;
            case 1:
                this.action.invoke();
                return dl.g0_2.a;
            default:
                this.action.invoke();
                return dl.g0_2.a;
        }
    }
}
