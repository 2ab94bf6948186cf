/*
 * Wraps a choice between two zero-argument callbacks as a single Kotlin Function0. The branch is
 * fixed when the object is built, and each invoke runs exactly one callback and returns Unit.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

public final class CatchStreamerConditionalAction implements kotlin.jvm.functions.Function0 {
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 ifFalseAction;
    public final kotlin.jvm.functions.Function0 ifTrueAction;

    public CatchStreamerConditionalAction(kotlin.jvm.functions.Function0 ifTrueAction, kotlin.jvm.functions.Function0 ifFalseAction, boolean condition) {
        this.condition = condition;
        this.ifTrueAction = ifTrueAction;
        this.ifFalseAction = ifFalseAction;
    }

    @Override
    public final Object invoke() {
        // Because condition is final, every invocation of one instance takes the same branch.
        if (this.condition) {
            this.ifTrueAction.invoke();
        } else {
            this.ifFalseAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
