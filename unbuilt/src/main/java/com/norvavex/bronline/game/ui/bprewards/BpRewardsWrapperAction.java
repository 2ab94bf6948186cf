package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsWrapperAction implements sl.a_2 {
    public final int id;
    public final sl.a_2 $action;

    public BpRewardsWrapperAction(int i, sl.a_2 function0) {
        this.id = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and any other value all run the action identically and return g0_2.a.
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
