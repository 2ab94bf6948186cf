/*
 * Bundles the full set of rewards-screen inputs (background, mode, flags, grid sizes, item lists,
 * title texts and callbacks), captured once, and calls BpRewardsScreenContent.BpRewardsScreen with
 * them each time it is invoked with a composer. Nothing is computed or copied: the lists and
 * callbacks are the same references given to the constructor, so if a list is changed in place,
 * the next invoke passes the changed contents. The second invoke argument must be a non-null
 * Integer, but its value is dropped.
 */
package com.norvavex.bronline.game.ui.bprewards;

import android.graphics.Bitmap;

import state.Mode;

import java.util.List;

/**
 * Captures every input of BpRewardsScreen and forwards it on invoke; the final constructor int is
 * not stored.
 */
public final class BpRewardsScreenLambda implements kotlin.jvm.functions.Function2 {
    public final Bitmap $background;
    public final boolean $isActive;
    public final Mode $viewMode;
    public final boolean $isDark;
    public final List $itemTabs;
    public final int $tabCount;
    public final List $specialItems;
    public final boolean $showBorder;
    /**
     * $columnCount and $visibleRows come from the constructor ints i2 and i3, and $tabCount from
     * i, so the three int parameters are told apart only by position.
     */
    public final int $columnCount;
    public final int $visibleRows;
    /**
     * The lists list3, list4 and list5 arrive consecutively and fill the footer, tab and reward
     * fields in that order.
     */
    public final List $footerItems;
    public final List $tabItems;
    public final List $rewardItems;
    /**
     * The booleans z4, z5 and z6 arrive in a row and fill the collapse, fixed-window and
     * visibility flags in that order.
     */
    public final boolean $isCollapseNeed;
    public final boolean $isFixedWindowNeed;
    public final boolean $isVisible;
    public final String $title;
    public final d3.b_2 $subtitleText;
    /**
     * The eight Function0 callbacks, function0 to function08, map in order to close, help,
     * inventory, skin mode, refresh, back, buy and preview. $onItemClick (four arguments) and
     * $onTabClick (one argument) sit between the third and fourth of them. None are called here;
     * they are only passed on.
     */
    public final kotlin.jvm.functions.Function0 $onCloseClicked;
    public final kotlin.jvm.functions.Function0 $onHelpClicked;
    public final kotlin.jvm.functions.Function0 $onInventoryClicked;
    public final kotlin.jvm.functions.Function4 $onItemClick;
    public final kotlin.jvm.functions.Function1 $onTabClick;
    public final kotlin.jvm.functions.Function0 $onSkinModeClicked;
    public final kotlin.jvm.functions.Function0 $onRefreshClicked;
    public final kotlin.jvm.functions.Function0 $onBackClicked;
    public final kotlin.jvm.functions.Function0 $onBuyClicked;
    public final kotlin.jvm.functions.Function0 $onPreviewClicked;

    /**
     * Several parameters share a type (Lists, booleans, kotlin.jvm.functions.Function0 callbacks), so swapping two of them
     * still compiles; the order here must match the field assignments and the call below.
     */
    public BpRewardsScreenLambda(Bitmap bitmap, boolean z, Mode mode, boolean z2, List list, int i, List list2, boolean z3, int i2, int i3, List list3, List list4, List list5, boolean z4, boolean z5, boolean z6, String title, d3.b_2 subtitleText, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function4 function4, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08, int i4) {
        this.$background = bitmap;
        this.$isActive = z;
        this.$viewMode = mode;
        this.$isDark = z2;
        this.$itemTabs = list;
        this.$tabCount = i;
        this.$specialItems = list2;
        this.$showBorder = z3;
        this.$columnCount = i2;
        this.$visibleRows = i3;
        this.$footerItems = list3;
        this.$tabItems = list4;
        this.$rewardItems = list5;
        this.$isCollapseNeed = z4;
        this.$isFixedWindowNeed = z5;
        this.$isVisible = z6;
        this.$title = title;
        this.$subtitleText = subtitleText;
        this.$onCloseClicked = function0;
        this.$onHelpClicked = function02;
        this.$onInventoryClicked = function03;
        this.$onItemClick = function4;
        this.$onTabClick = function1;
        this.$onSkinModeClicked = function04;
        this.$onRefreshClicked = function05;
        this.$onBackClicked = function06;
        this.$onBuyClicked = function07;
        this.$onPreviewClicked = function08;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the only invoke argument forwarded, and a first argument that is not a
        // g1.m_2 throws ClassCastException.
        g1.m_2 composer = (g1.m_2) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in the constructor's order, and f5.j.d always receives 1 regardless of
        // the caller's second argument.
        BpRewardsScreenContent.BpRewardsScreen(this.$background, this.$isActive, this.$viewMode, this.$isDark, this.$itemTabs, this.$tabCount, this.$specialItems, this.$showBorder, this.$columnCount, this.$visibleRows, this.$footerItems, this.$tabItems, this.$rewardItems, this.$isCollapseNeed, this.$isFixedWindowNeed, this.$isVisible, this.$title, this.$subtitleText, this.$onCloseClicked, this.$onHelpClicked, this.$onInventoryClicked, this.$onItemClick, this.$onTabClick, this.$onSkinModeClicked, this.$onRefreshClicked, this.$onBackClicked, this.$onBuyClicked, this.$onPreviewClicked, composer,
                f5.j.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
