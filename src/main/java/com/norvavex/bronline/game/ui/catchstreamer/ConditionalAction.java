/*
 * Runs one of two captured callbacks each time it is invoked, chosen by a boolean fixed at
 * construction, and returns kotlin.Unit.INSTANCE instead of the callback's result.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final boolean $flag;
    public final kotlin.jvm.functions.Function0 $onTrue;
    public final kotlin.jvm.functions.Function0 $onFalse;

    /**
     * The flag comes last in the parameter list, and the first function is the one run when the
     * flag is true.
     */
    public ConditionalAction(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z) {
        this.$flag = z;
        this.$onTrue = function0;
        this.$onFalse = function02;
    }

    @Override
    public final Object invoke() {
        if (this.$flag) {
            this.$onTrue.invoke();
        } else {
            this.$onFalse.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
