package com.norvavex.bronline.game.ui.talmetix;

/**
 * Every mode runs the wrapped action once and returns kotlin.Unit.INSTANCE, so the value of mode does not
 * change behaviour.
 */
public final class TalmeTixRunAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public TalmeTixRunAction(int mode, kotlin.jvm.functions.Function0 action) {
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
