package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

public final class BpRewardsSelectAction implements sl.a_2 {
    public final sl.r_2 $onItemClick;
    public final BpRewardsServerItemModel $this_rewardClickable;

    public BpRewardsSelectAction(sl.r_2 function4, BpRewardsServerItemModel bpRewardsServerItemModel) {
        this.$onItemClick = function4;
        this.$this_rewardClickable = bpRewardsServerItemModel;
    }

    @Override
    public final Object invoke() {
        // Action code 2 sends only the server item id; name and price stay null, unlike codes 1
        // and 3.
        this.$onItemClick.g(this.$this_rewardClickable.getItemIdOnServer(), 2, null, null);
        return dl.g0_2.a;
    }
}
