package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsDelegateAction implements sl.a_2 {
    public final int id;
    public final sl.a_2 $action;

    public BpRewardsDelegateAction(int i, sl.a_2 function0) {
        this.id = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // Every id value runs the action the same way and returns g0_2.a; id changes no behavior
        // here.
        switch (this.id) {
            case 0: {
                this.$action.invoke();
                return dl.g0_2.a;
            }
            case 1: {
                this.$action.invoke();
                return dl.g0_2.a;
            }
            default: {
                this.$action.invoke();
                return dl.g0_2.a;
            }
        }
    }
}
