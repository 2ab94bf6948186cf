/*
 * Zero-argument callback that reports a selection of a reward item to the four-argument handler.
 * It sends the code 2 and null for both name and price.
 */
package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

public final class BpRewardsSelectAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function4 $onItemClick;
    public final BpRewardsServerItemModel $this_rewardClickable;

    public BpRewardsSelectAction(kotlin.jvm.functions.Function4 function4, BpRewardsServerItemModel bpRewardsServerItemModel) {
        this.$onItemClick = function4;
        this.$this_rewardClickable = bpRewardsServerItemModel;
    }

    @Override
    public final Object invoke() {
        // getItemIdOnServer returns a boxed Integer, so a null id reaches the handler unchanged.
        this.$onItemClick.invoke(this.$this_rewardClickable.getItemIdOnServer(), 2, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
