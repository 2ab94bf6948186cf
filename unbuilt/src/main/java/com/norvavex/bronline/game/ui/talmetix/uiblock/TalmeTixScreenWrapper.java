package com.norvavex.bronline.game.ui.talmetix.uiblock;

import android.graphics.Bitmap;

import androidx.compose.ui.d_2;
import dl.g0_2;
import g1.m_2;
import account.tier.PremiumType;
import sl.a_2;
import sl.p_2;

import java.util.List;

/**
 * Stores the PremiumRewardsBlock arguments and draws it again through invoke, passing them in
 * constructor order. The two p_2 and two a_2 fields share types, so swapping them still compiles.
 */
public final class TalmeTixScreenWrapper implements p_2 {
    public final d_2 $modifier;
    public final Bitmap $backgroundBitmap;
    public final Bitmap $iconBitmap;
    public final Bitmap $frameBitmap;
    public final PremiumType $premiumType;
    public final boolean $isFree;
    public final List $rewards;
    public final int $level;
    public final a_2 $onClick;
    public final p_2 $itemContent;
    public final p_2 $footerContent;
    public final a_2 $onDismiss;
    public final int $changed;
    public final int $changed1;

    public TalmeTixScreenWrapper(d_2 modifier, Bitmap backgroundBitmap, Bitmap iconBitmap, Bitmap frameBitmap, PremiumType premiumType, boolean isFree, List rewards, int level, a_2 onClick, p_2 itemContent, p_2 footerContent, a_2 onDismiss, int changed, int changed1) {
        this.$modifier = modifier;
        this.$backgroundBitmap = backgroundBitmap;
        this.$iconBitmap = iconBitmap;
        this.$frameBitmap = frameBitmap;
        this.$premiumType = premiumType;
        this.$isFree = isFree;
        this.$rewards = rewards;
        this.$level = level;
        this.$onClick = onClick;
        this.$itemContent = itemContent;
        this.$footerContent = footerContent;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // Only $changed has its low bit set, so 6 becomes 7. $changed1 goes to f5.j.d as stored,
        // and both replace changedArg, whose value is thrown away.
        PremiumRewardsBlockKt.PremiumRewardsBlock(this.$modifier, this.$backgroundBitmap, this.$iconBitmap, this.$frameBitmap, this.$premiumType, this.$isFree, this.$rewards, this.$level, this.$onClick, this.$itemContent, this.$footerContent, this.$onDismiss, composer, f5.j.d(this.$changed | 1), f5.j.d(this.$changed1));
        return g0_2.a;
    }
}
