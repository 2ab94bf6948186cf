/*
 * Zero-argument callback that runs the wrapped action and returns Unit. The id chooses among cases
 * 0, 1 and default, and all three make the same single call.
 */
package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsWrapperAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; ids outside 0 and 1 use the default branch.
     */
    public final int id;
    public final kotlin.jvm.functions.Function0 $action;

    public BpRewardsWrapperAction(int i, kotlin.jvm.functions.Function0 function0) {
        this.id = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
