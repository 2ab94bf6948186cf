package com.norvavex.bronline.game.ui.catchstreamer;

/**
 * The condition is fixed at construction, so every call runs the same branch. Exactly one action
 * runs per call.
 */
public final class CatchStreamerConditionalAction implements sl.a_2 {
    public final boolean condition;
    public final sl.a_2 ifFalseAction;
    public final sl.a_2 ifTrueAction;

    public CatchStreamerConditionalAction(sl.a_2 ifTrueAction, sl.a_2 ifFalseAction, boolean condition) {
        this.condition = condition;
        this.ifTrueAction = ifTrueAction;
        this.ifFalseAction = ifFalseAction;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.ifTrueAction.invoke();
        } else {
            this.ifFalseAction.invoke();
        }
        return dl.g0_2.a;
    }
}
