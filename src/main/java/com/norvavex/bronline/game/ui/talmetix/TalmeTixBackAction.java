package com.norvavex.bronline.game.ui.talmetix;

/**
 * Modes 0, 1 and any other value all run the wrapped action once and return kotlin.Unit.INSTANCE, so
 * behaviour is the same for every mode.
 */
public final class TalmeTixBackAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public TalmeTixBackAction(int mode, kotlin.jvm.functions.Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
