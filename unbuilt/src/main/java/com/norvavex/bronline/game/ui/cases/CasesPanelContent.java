/*
 * Replays a call to CaseRewardCardKt.CaseRewardCard with every value captured at construction.
 * These are the modifier, the reward with its count, index, rarity and title, the sizes, resource
 * ids, brush, the selection, opened and visibility flags, a nested content function and three flag
 * integers. Only the composer comes from the call; the second argument is ignored and no composer
 * check is made here.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import rarity.CaseRarity;

import xc.CaseReward;

public final class CasesPanelContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final CaseReward reward;
    public final int count;
    public final int index;
    public final CaseRarity rarity;
    public final String title;
    public final float width;
    public final float height;
    public final float iconSize;
    public final int iconRes;
    public final int backgroundRes;
    public final z1.a0_2 brush;
    public final boolean isSelected;
    public final boolean isOpened;
    public final boolean showCount;
    public final boolean showTitle;
    public final int textColorRes;
    public final int backgroundColorRes;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    /**
     * Parameters appear in the same order as the arguments passed to CaseRewardCard in invoke,
     * with the composer left out. Insert any new parameter at the matching spot in both places.
     */
    public CasesPanelContent(Modifier modifier, CaseReward reward, int count, int index, CaseRarity rarity,
            String title, float width, float height, float iconSize, int iconRes, int backgroundRes, z1.a0_2 brush,
            boolean isSelected, boolean isOpened, boolean showCount, boolean showTitle, int textColorRes,
            int backgroundColorRes, kotlin.jvm.functions.Function2 content, int changed, int changedExtra, int defaults) {
        this.modifier = modifier;
        this.reward = reward;
        this.count = count;
        this.index = index;
        this.rarity = rarity;
        this.title = title;
        this.width = width;
        this.height = height;
        this.iconSize = iconSize;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.brush = brush;
        this.isSelected = isSelected;
        this.isOpened = isOpened;
        this.showCount = showCount;
        this.showTitle = showTitle;
        this.textColorRes = textColorRes;
        this.backgroundColorRes = backgroundColorRes;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // Only changed has its lowest bit set, so changed = 6 becomes 7 before f5.j.d.
        // changedExtra goes through f5.j.d as given, so 6 goes in as 6, and defaults is passed
        // with no conversion at all.
        int changedFlags = f5.j.d(changed | 1);
        int changedExtraFlags = f5.j.d(changedExtra);
        CaseRewardCardKt.CaseRewardCard(modifier, reward, count, index, rarity, title, width, height, iconSize,
                iconRes, backgroundRes, brush, isSelected, isOpened, showCount, showTitle, textColorRes,
                backgroundColorRes, content, composer, changedFlags, changedExtraFlags, defaults);
        return Unit.INSTANCE;
    }
}
