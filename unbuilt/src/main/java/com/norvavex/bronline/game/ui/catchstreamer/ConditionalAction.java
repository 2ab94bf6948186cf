package com.norvavex.bronline.game.ui.catchstreamer;

/**
 * Runs exactly one of two actions; the flag is stored first but comes last in the constructor.
 */
public final class ConditionalAction implements sl.a_2 {
    public final boolean $flag;
    public final sl.a_2 $onTrue;
    public final sl.a_2 $onFalse;

    public ConditionalAction(sl.a_2 function0, sl.a_2 function02, boolean z) {
        this.$flag = z;
        this.$onTrue = function0;
        this.$onFalse = function02;
    }

    @Override
    public final Object invoke() {
        // When the flag is true only the first constructor action runs, otherwise only the second.
        if (this.$flag) {
            this.$onTrue.invoke();
        } else {
            this.$onFalse.invoke();
        }
        return dl.g0_2.a;
    }
}
