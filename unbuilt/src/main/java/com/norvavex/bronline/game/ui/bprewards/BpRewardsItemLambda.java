/*
 * Replays one reward card's captured modifier, item, grid position and callbacks into RewardCard
 * on each invoke, so the card can be recomposed with the same inputs. The composer is the first
 * argument, and the second must be a non-null Integer.
 */
package com.norvavex.bronline.game.ui.bprewards;

import com.norvavex.bronline.game.gui.bprewards.model.BpRewardsServerItemModel;

/**
 * Forwards one reward card's inputs to RewardCard; the last constructor int is not stored.
 */
public final class BpRewardsItemLambda implements kotlin.jvm.functions.Function2 {
    public final int $columnCount;
    public final int $index;
    public final BpRewardsServerItemModel $item;
    public final androidx.compose.ui.d_2 $modifier;
    /**
     * The state holder itself is handed to RewardCard, not its current value.
     */
    public final g1.t1_2 $onImageLoad;
    public final kotlin.jvm.functions.Function4 $onItemClick;

    /**
     * i is the column count and i2 the index; both are ints, so swapping them still compiles.
     */
    public BpRewardsItemLambda(androidx.compose.ui.d_2 modifier, BpRewardsServerItemModel bpRewardsServerItemModel, int i, int i2, g1.t1_2 mutableState, kotlin.jvm.functions.Function4 function4, int i3) {
        this.$modifier = modifier;
        this.$item = bpRewardsServerItemModel;
        this.$columnCount = i;
        this.$index = i2;
        this.$onImageLoad = mutableState;
        this.$onItemClick = function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        ((Integer) obj2).intValue();
        // f5.j.d always receives 1 here, whatever the caller passed as the second argument.
        BpRewardCardKt.RewardCard(this.$modifier, this.$item, this.$columnCount, this.$index, this.$onImageLoad, this.$onItemClick, composer, f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
