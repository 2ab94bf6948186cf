/*
 * Zero-argument callback that invokes the wrapped action once and returns Unit. Case 0 and the
 * default branch make the same call, so the result does not depend on id.
 */
package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsForwardAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor; any value other than 0 takes the default branch.
     */
    public final int id;
    public final kotlin.jvm.functions.Function0 $action;

    public BpRewardsForwardAction(int i, kotlin.jvm.functions.Function0 function0) {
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
            default: {
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
