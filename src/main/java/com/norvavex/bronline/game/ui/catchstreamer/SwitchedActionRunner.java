/*
 * Runs a captured Function0 when invoked and replaces its result with kotlin.Unit.INSTANCE, so
 * callers see Unit whatever the action returns.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

public final class SwitchedActionRunner implements kotlin.jvm.functions.Function0 {
    public final int $$switch_0;
    public final kotlin.jvm.functions.Function0 $action;

    /**
     * Takes the selector before the action, the reverse of ConditionalAction, which takes its
     * callbacks first and its flag last.
     */
    public SwitchedActionRunner(int i, kotlin.jvm.functions.Function0 function0) {
        this.$$switch_0 = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // Every switch value, including any outside 0 and 1, runs the action exactly once and
        // returns kotlin.Unit.INSTANCE.
        switch (this.$$switch_0) {
            case 0:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
