package com.norvavex.bronline.game.ui.cases;

import dl.g0_2;

import xc.CaseReward;

/**
 * Click action that forwards the reward and its position to onRewardClick.
 */
public final class CasesInvokeAction implements sl.a_2 {
    public final sl.p_2 onRewardClick;
    public final CaseReward reward;
    public final int index;

    public CasesInvokeAction(sl.p_2 onRewardClick, CaseReward reward, int index) {
        this.onRewardClick = onRewardClick;
        this.reward = reward;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index is boxed because onRewardClick receives its arguments as objects.
        Integer boxedIndex = index;
        onRewardClick.invoke(reward, boxedIndex);
        return g0_2.a;
    }
}
