package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

public final class BpRewardsPriceClickAction implements sl.a_2 {
    public final sl.r_2 $onItemClick;
    public final BpRewardsServerItemModel $this_rewardClickable;

    public BpRewardsPriceClickAction(sl.r_2 function4, BpRewardsServerItemModel bpRewardsServerItemModel) {
        this.$onItemClick = function4;
        this.$this_rewardClickable = bpRewardsServerItemModel;
    }

    @Override
    public final Object invoke() {
        // Action code 3 passes the spray price as the fourth argument; the name slot stays null.
        this.$onItemClick.g(this.$this_rewardClickable.getItemIdOnServer(), 3, null, this.$this_rewardClickable.getSprayPrice());
        return dl.g0_2.a;
    }
}
