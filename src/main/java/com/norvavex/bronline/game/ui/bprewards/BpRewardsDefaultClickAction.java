/*
 * Zero-argument callback that reports a click on a reward item to a four-argument handler. It
 * sends the item's server id, the code 1, a display name and null as the fourth argument.
 */
package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

public final class BpRewardsDefaultClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function4 $onItemClick;
    public final BpRewardsServerItemModel $this_rewardClickable;

    public BpRewardsDefaultClickAction(kotlin.jvm.functions.Function4 function4, BpRewardsServerItemModel bpRewardsServerItemModel) {
        this.$onItemClick = function4;
        this.$this_rewardClickable = bpRewardsServerItemModel;
    }

    @Override
    public final Object invoke() {
        BpRewardsServerItemModel item = this.$this_rewardClickable;
        Integer itemId = item.getItemIdOnServer();
        String itemNameForPreview = item.getItemNameForPreview();
        // Only a null preview name falls back to getItemName(); any non-null preview name is
        // passed as is. For example, a null preview and a plain name "Cap" sends "Cap".
        this.$onItemClick.invoke(itemId, 1, itemNameForPreview == null ? item.getItemName() : itemNameForPreview, null);
        return kotlin.Unit.INSTANCE;
    }
}
