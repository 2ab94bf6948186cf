package com.norvavex.bronline.game.ui.talmetix;

/**
 * Both modes run the wrapped action once and return kotlin.Unit.INSTANCE; mode only picks an identical
 * branch.
 */
public final class TalmeTixDismissAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public TalmeTixDismissAction(int mode, kotlin.jvm.functions.Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
