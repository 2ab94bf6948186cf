/*
 * Wraps a zero-argument action together with an integer kind; calling invoke runs the action once
 * and returns kotlin.Unit, discarding whatever the action returned.
 */
package com.norvavex.bronline.game.ui.fishing;

public final class FishingActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public FishingActionLambda(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and every other value take identical branches, so kind has no effect on
        // what runs.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
