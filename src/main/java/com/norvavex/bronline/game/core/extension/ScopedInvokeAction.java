package com.norvavex.bronline.game.core.extension;

import kotlin.Unit;

/**
 * All three branches are identical, so classId has no effect. action's own return value is
 * dropped, and Unit.INSTANCE is returned instead.
 */
public final class ScopedInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function0 action;

    public ScopedInvokeAction(int classId, kotlin.jvm.functions.Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
