package com.norvavex.bronline.game.ui.fishing;

/**
 * Every kind does the same thing: it runs action once.
 */
public final class FishingActionLambda implements sl.a_2 {
    public final int kind;
    public final sl.a_2 action;

    public FishingActionLambda(int kind, sl.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // kind does not change the behavior; all three branches are identical.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return dl.g0_2.a;
                }
            case 1:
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
