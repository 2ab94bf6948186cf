/*
 * Wraps one reward item as a no-argument click callback: when run, it passes the item's server id,
 * the constant 2 and two nulls to onItemAction, then returns Unit.
 */
package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

public final class BpRewardsItemClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function4 onItemAction;
    public final BpRewardsServerItemModel item;

    public BpRewardsItemClickAction(kotlin.jvm.functions.Function4 onItemAction, BpRewardsServerItemModel bpRewardsServerItemModel) {
        this.onItemAction = onItemAction;
        this.item = bpRewardsServerItemModel;
    }

    @Override
    public final Object invoke() {
        this.onItemAction.invoke(this.item.getItemIdOnServer(), 2, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
