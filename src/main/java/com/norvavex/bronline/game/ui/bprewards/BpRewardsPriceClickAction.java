/*
 * Zero-argument callback that reports a price click on a reward item. It calls the four-argument
 * handler with the item's server id, the code 3, a null name and the item's spray price.
 */
package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

public final class BpRewardsPriceClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function4 $onItemClick;
    public final BpRewardsServerItemModel $this_rewardClickable;

    public BpRewardsPriceClickAction(kotlin.jvm.functions.Function4 function4, BpRewardsServerItemModel bpRewardsServerItemModel) {
        this.$onItemClick = function4;
        this.$this_rewardClickable = bpRewardsServerItemModel;
    }

    @Override
    public final Object invoke() {
        // Both getters run at click time, not at construction, so changes to the item model
        // between construction and click are reflected.
        this.$onItemClick.invoke(this.$this_rewardClickable.getItemIdOnServer(), 3, null, this.$this_rewardClickable.getSprayPrice());
        return kotlin.Unit.INSTANCE;
    }
}
