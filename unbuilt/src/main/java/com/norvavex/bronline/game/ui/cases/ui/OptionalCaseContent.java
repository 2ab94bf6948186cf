/*
 * Compose content for one reward slot. It draws a CaseRewardCard when a reward is present and an
 * empty group when it is null. The stored reward, key, images, rarity, amount, selection state,
 * size and click and long-click callbacks pass straight through to the card.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;

public final class OptionalCaseContent implements kotlin.jvm.functions.Function2 {
    public final model.CaseReward reward;
    public final int rewardKey;
    public final Bitmap caseImage;
    public final int rarity;
    public final int amount;
    public final boolean isSelected;
    public final int itemSize;
    public final Bitmap currencyIcon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;

    public OptionalCaseContent(model.CaseReward reward, int rewardKey, Bitmap caseImage, int rarity, int amount, boolean isSelected, int itemSize, Bitmap currencyIcon, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick) {
        this.reward = reward;
        this.rewardKey = rewardKey;
        this.caseImage = caseImage;
        this.rarity = rarity;
        this.amount = amount;
        this.isSelected = isSelected;
        this.itemSize = itemSize;
        this.currencyIcon = currencyIcon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            model.CaseReward caseReward = this.reward;
            // Each branch opens a replace group with its own fixed key, and both close at the
            // shared endReplaceGroup. Switching between a null and a non-null reward therefore
            // swaps the group instead of reusing the card's slot.
            if (caseReward != null) {
                composer.startReplaceGroup(1362424534);
                int key = this.rewardKey;
                // The movable group is keyed by rewardKey, so the card's composition state follows
                // the key rather than its position. For example, if rewards keyed 7 and 9 swap
                // places, each keeps its own state.
                composer.startMovableGroup(1706517708, key);
                // The null and false arguments leave the card's optional parameters unset.
                // rewardKey is passed to the card as well as to the group.
                CaseRewardCardKt.CaseRewardCard(this.caseImage, caseReward, this.rarity, this.amount, this.isSelected, null, false, key, this.itemSize, this.currencyIcon, null, null, this.onClick, this.onLongClick, composer, 1572864, 3104);
                composer.endMovableGroup();
            } else {
                composer.startReplaceGroup(1349865163);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
