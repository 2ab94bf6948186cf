package com.norvavex.bronline.game.ui.catchstreamer;

import g1.t1_2;

/**
 * Both switch values set the state to false; the constructor takes the state first and the switch
 * value second.
 */
public final class ResetBooleanAction implements sl.a_2 {
    public final int $$switch_0;
    public final t1_2 $visibleState;

    public ResetBooleanAction(t1_2 mutableState, int i) {
        this.$$switch_0 = i;
        this.$visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$$switch_0) {
            case 0:
                this.$visibleState.setValue(Boolean.FALSE);
                return dl.g0_2.a;
            default:
                this.$visibleState.setValue(Boolean.FALSE);
                return dl.g0_2.a;
        }
    }
}
