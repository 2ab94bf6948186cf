/*
 * Stores every argument of a BpRewardsScreen call so that invoke can make that same call again
 * later. The constructor copies each value into a final field. invoke reads the fields back in the
 * screen's argument order and adds the composer taken from its first argument. It also passes two
 * flag ints derived from the stored changed and changed1. Nothing is checked or shared beyond
 * these fields, so the class holds no logic of its own apart from the flag derivation.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Calls BpRewardsScreen again with the arguments captured at construction. The composer comes from
 * obj, and obj2 is ignored.
 */
public final class BpRewardsContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * The fields follow the constructor's parameter order, which is also BpRewardsScreen's
     * argument order. The only difference is that the call inserts the composer before the two
     * flag ints, so keep these three orders in step when adding a parameter.
     */
    public final androidx.compose.ui.d_2 modifier;
    public final boolean isVisible;
    public final Bitmap bitmap;
    public final tc.e_2 screenState;
    public final List rewards;
    public final List serverItems;
    public final boolean isLoading;
    public final int selectedIndex;
    public final boolean isAvailable;
    public final boolean hasRewards;
    public final int columnCount;
    public final int rowCount;
    public final List tabs;
    public final List hints;
    public final List prices;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function4 onItemAction;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final kotlin.jvm.functions.Function0 onInfoClick;
    public final kotlin.jvm.functions.Function0 onBuyClick;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int changed;
    public final int changed1;

    /**
     * The two trailing ints are stored only to derive the values passed at each invocation.
     */
    public BpRewardsContentLambda2(androidx.compose.ui.d_2 modifier, boolean isVisible, Bitmap bitmap,
            tc.e_2 screenState, List rewards, List serverItems, boolean isLoading, int selectedIndex,
            boolean isAvailable, boolean hasRewards, int columnCount, int rowCount, List tabs, List hints,
            List prices, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function4 onItemAction, kotlin.jvm.functions.Function1 onTabSelected, kotlin.jvm.functions.Function0 onInfoClick,
            kotlin.jvm.functions.Function0 onBuyClick, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onConfirm, int changed, int changed1) {
        // Each field is assigned once here and is final, so every invoke passes the same
        // references. The lists and callbacks are not copied, so changes made to them elsewhere
        // are seen on the next call.
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.bitmap = bitmap;
        this.screenState = screenState;
        this.rewards = rewards;
        this.serverItems = serverItems;
        this.isLoading = isLoading;
        this.selectedIndex = selectedIndex;
        this.isAvailable = isAvailable;
        this.hasRewards = hasRewards;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.tabs = tabs;
        this.hints = hints;
        this.prices = prices;
        this.onClose = onClose;
        this.onItemAction = onItemAction;
        this.onTabSelected = onTabSelected;
        this.onInfoClick = onInfoClick;
        this.onBuyClick = onBuyClick;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a g1.m_2, or this cast throws. obj2 is never read, so the flags passed on
        // come only from the stored ints and not from the caller.
        g1.m_2 composer = (g1.m_2) obj;
        // changed is OR'd with 1 first, so bit 0 is always set: changed 4 becomes 5, and changed 5
        // stays 5. changed1 is passed on without that bit.
        int updatedChanged = f5.j.d(this.changed | 1);
        int updatedChanged1 = f5.j.d(this.changed1);
        // Any value BpRewardsScreen returns is not used.
        BpRewardsScreenKt.BpRewardsScreen(this.modifier, this.isVisible, this.bitmap, this.screenState, this.rewards,
                this.serverItems, this.isLoading, this.selectedIndex, this.isAvailable, this.hasRewards,
                this.columnCount, this.rowCount, this.tabs, this.hints, this.prices, this.onClose, this.onItemAction,
                this.onTabSelected, this.onInfoClick, this.onBuyClick, this.onRefresh, this.onBack, this.onConfirm,
                composer, updatedChanged, updatedChanged1);
        // Unit is returned only to satisfy Function2's Object result.
        return kotlin.Unit.INSTANCE;
    }
}
