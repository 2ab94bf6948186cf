/*
 * Zero-argument callback that binds one reward and its index and, when run, passes both to
 * onRewardClick and returns kotlin.Unit.
 */
package com.norvavex.bronline.game.ui.cases;

import kotlin.Unit;

import xc.CaseReward;

public final class CasesInvokeAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onRewardClick;
    public final CaseReward reward;
    public final int index;

    public CasesInvokeAction(kotlin.jvm.functions.Function2 onRewardClick, CaseReward reward, int index) {
        this.onRewardClick = onRewardClick;
        this.reward = reward;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index is boxed to Integer because the two-argument function takes objects; the
        // reward goes first and the index second.
        Integer boxedIndex = index;
        onRewardClick.invoke(reward, boxedIndex);
        return Unit.INSTANCE;
    }
}
