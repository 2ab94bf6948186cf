/*
 * Zero-argument callback that runs the wrapped action and returns Unit. The stored id picks a
 * switch branch, but each branch shown makes the same single call.
 */
package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsDelegateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; values other than 0 and 1 reach the default branch.
     */
    public final int id;
    public final kotlin.jvm.functions.Function0 $action;

    public BpRewardsDelegateAction(int i, kotlin.jvm.functions.Function0 function0) {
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
