package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsForwardAction implements sl.a_2 {
    public final int id;
    public final sl.a_2 $action;

    public BpRewardsForwardAction(int i, sl.a_2 function0) {
        this.id = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // Both branches only run the action; the id value does not change the result.
        switch (this.id) {
            case 0: {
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
