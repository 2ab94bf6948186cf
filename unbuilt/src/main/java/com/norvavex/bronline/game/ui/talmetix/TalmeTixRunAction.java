package com.norvavex.bronline.game.ui.talmetix;

/**
 * Every mode runs the wrapped action once and returns dl.g0_2.a, so the value of mode does not
 * change behaviour.
 */
public final class TalmeTixRunAction implements sl.a_2 {
    public final int mode;
    public final sl.a_2 action;

    public TalmeTixRunAction(int mode, sl.a_2 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.action.invoke();
                return dl.g0_2.a;
            default:
                this.action.invoke();
                return dl.g0_2.a;
        }
    }
}
