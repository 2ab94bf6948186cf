/*
 * Captures one snapshot of case-dialog state and its callbacks in final fields, then forwards
 * them, with the composer from each invoke call, to RewardsScreen. Every field is assigned once in
 * the constructor and never reassigned, so showing different primitive values or callbacks takes a
 * new instance.
 */
package com.norvavex.bronline.game.ui.cases.ui;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Content lambda that passes the captured dialog state and the five callbacks straight to
 * RewardsScreen.
 */
public final class CaseDialogContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap backgroundImage;
    public final int caseId;
    public final int price;
    public final int balance;
    public final int openCount;
    public final List rewards;
    public final boolean isOpening;
    public final int selectedIndex;
    public final boolean isRewardShown;
    public final boolean canOpenAgain;
    public final model.CaseReward wonReward;
    public final int rewardAmount;
    public final boolean isSellAvailable;
    public final Bitmap currencyIcon;
    /**
     * Unlike the other four callbacks, which take no arguments, this one takes two.
     */
    public final kotlin.jvm.functions.Function2 onRewardClick;
    public final kotlin.jvm.functions.Function0 onOpenClick;
    public final kotlin.jvm.functions.Function0 onSellClick;
    public final kotlin.jvm.functions.Function0 onTakeClick;
    public final kotlin.jvm.functions.Function0 onCloseClick;

    /**
     * The constructor takes the fields in declaration order, so a caller must keep the same
     * sequence of same-typed neighbours.
     */
    public CaseDialogContent(Bitmap backgroundImage, int caseId, int price, int balance, int openCount, List rewards, boolean isOpening, int selectedIndex, boolean isRewardShown, boolean canOpenAgain, model.CaseReward wonReward, int rewardAmount, boolean isSellAvailable, Bitmap currencyIcon, kotlin.jvm.functions.Function2 onRewardClick, kotlin.jvm.functions.Function0 onOpenClick, kotlin.jvm.functions.Function0 onSellClick, kotlin.jvm.functions.Function0 onTakeClick, kotlin.jvm.functions.Function0 onCloseClick, int flags) {
        this.backgroundImage = backgroundImage;
        this.caseId = caseId;
        this.price = price;
        this.balance = balance;
        this.openCount = openCount;
        this.rewards = rewards;
        this.isOpening = isOpening;
        this.selectedIndex = selectedIndex;
        this.isRewardShown = isRewardShown;
        this.canOpenAgain = canOpenAgain;
        this.wonReward = wonReward;
        this.rewardAmount = rewardAmount;
        this.isSellAvailable = isSellAvailable;
        this.currencyIcon = currencyIcon;
        this.onRewardClick = onRewardClick;
        this.onOpenClick = onOpenClick;
        this.onSellClick = onSellClick;
        this.onTakeClick = onTakeClick;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or this cast throws ClassCastException.
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed mask is read but discarded, so RewardsScreen always gets the fixed
        // mask from changedFlags(1) and cannot skip based on the caller's change information.
        int flags = metrics.DpValues.changedFlags(1);
        // Argument order must match RewardsScreen exactly. Several neighbours share a type (price,
        // balance, openCount; the booleans; the Function0 callbacks), so a swap compiles silently.
        CaseRewardsScreenKt.RewardsScreen(backgroundImage, caseId, this.price, this.balance, openCount, rewards, isOpening, selectedIndex, isRewardShown, canOpenAgain, wonReward, rewardAmount, isSellAvailable, currencyIcon, this.onRewardClick, onOpenClick, onSellClick, onTakeClick, onCloseClick, composer, flags);
        // Returns Unit because RewardsScreen's output is drawn content, not a value, and Function2
        // still needs an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
