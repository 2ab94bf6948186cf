package com.norvavex.bronline.game.ui.fishing;

/**
 * Runs action once whatever the kind.
 */
public final class FishingActionWrapper implements sl.a_2 {
    public final int kind;
    public final sl.a_2 action;

    public FishingActionWrapper(int kind, sl.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical; kind has no effect on the result.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return dl.g0_2.a;
                }
            default:
                {
                    action.invoke();
                    return dl.g0_2.a;
                }
        }
    }
}
