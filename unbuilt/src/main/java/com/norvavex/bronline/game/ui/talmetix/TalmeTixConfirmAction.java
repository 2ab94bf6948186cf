package com.norvavex.bronline.game.ui.talmetix;

/**
 * Both modes run the wrapped action once and return dl.g0_2.a; mode only picks an identical
 * branch.
 */
public final class TalmeTixConfirmAction implements sl.a_2 {
    public final int mode;
    public final sl.a_2 action;

    public TalmeTixConfirmAction(int mode, sl.a_2 action) {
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
