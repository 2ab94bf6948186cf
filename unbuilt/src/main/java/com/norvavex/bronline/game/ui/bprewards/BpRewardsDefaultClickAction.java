package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

public final class BpRewardsDefaultClickAction implements sl.a_2 {
    public final sl.r_2 $onItemClick;
    public final BpRewardsServerItemModel $this_rewardClickable;

    public BpRewardsDefaultClickAction(sl.r_2 function4, BpRewardsServerItemModel bpRewardsServerItemModel) {
        this.$onItemClick = function4;
        this.$this_rewardClickable = bpRewardsServerItemModel;
    }

    @Override
    public final Object invoke() {
        BpRewardsServerItemModel item = this.$this_rewardClickable;
        Integer itemId = item.getItemIdOnServer();
        String itemNameForPreview = item.getItemNameForPreview();
        // Action code 1 carries a display name: the preview name when present, otherwise
        // getItemName; the price stays null.
        this.$onItemClick.g(itemId, 1, itemNameForPreview == null ? item.getItemName() : itemNameForPreview, null);
        return dl.g0_2.a;
    }
}
