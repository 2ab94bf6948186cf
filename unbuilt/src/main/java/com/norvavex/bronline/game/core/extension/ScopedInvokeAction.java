package com.norvavex.bronline.game.core.extension;

import dl.g0_2;

/**
 * All three branches are identical, so classId has no effect. action's own return value is
 * dropped, and g0_2.a is returned instead.
 */
public final class ScopedInvokeAction implements sl.a_2 {
    public final int classId;
    public final sl.a_2 action;

    public ScopedInvokeAction(int classId, sl.a_2 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke();
                return g0_2.a;
            case 1:
                this.action.invoke();
                return g0_2.a;
            default:
                this.action.invoke();
                return g0_2.a;
        }
    }
}
