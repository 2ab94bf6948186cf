/*
 * Replays one PremiumRewardsBlock call. The constructor copies a modifier, three Bitmaps, the
 * tier, the free flag, the rewards List, the level, four callbacks and two change ints into final
 * fields, and invoke forwards them with the composer it receives. The fields never change, so
 * repeated calls pass the same values.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock;

import android.graphics.Bitmap;

import androidx.compose.ui.d_2;
import kotlin.Unit;
import g1.m_2;
import account.tier.PremiumType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Stores the PremiumRewardsBlock arguments and draws it again through invoke, passing them in
 * constructor order. The two Function2 and two Function0 fields share types, so swapping them still compiles.
 */
public final class TalmeTixScreenWrapper implements Function2 {
    public final d_2 $modifier;
    public final Bitmap $backgroundBitmap;
    public final Bitmap $iconBitmap;
    public final Bitmap $frameBitmap;
    public final PremiumType $premiumType;
    public final boolean $isFree;
    /**
     * $rewards is the same List object the caller passed, so invoke forwards any changes made to
     * it after construction.
     */
    public final List $rewards;
    public final int $level;
    public final Function0 $onClick;
    public final Function2 $itemContent;
    public final Function2 $footerContent;
    public final Function0 $onDismiss;
    /**
     * Both change ints go through f5.j.d at call time, but only $changed gets bit 0 set first; for
     * example $changed 0 and $changed1 0 become f5.j.d(1) and f5.j.d(0).
     */
    public final int $changed;
    public final int $changed1;

    public TalmeTixScreenWrapper(d_2 modifier, Bitmap backgroundBitmap, Bitmap iconBitmap, Bitmap frameBitmap, PremiumType premiumType, boolean isFree, List rewards, int level, Function0 onClick, Function2 itemContent, Function2 footerContent, Function0 onDismiss, int changed, int changed1) {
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
        // The cast throws ClassCastException for anything other than an m_2, and the next line
        // throws the same way for a second argument that is not a Number.
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        PremiumRewardsBlockKt.PremiumRewardsBlock(this.$modifier, this.$backgroundBitmap, this.$iconBitmap, this.$frameBitmap, this.$premiumType, this.$isFree, this.$rewards, this.$level, this.$onClick, this.$itemContent, this.$footerContent, this.$onDismiss, composer, f5.j.d(this.$changed | 1), f5.j.d(this.$changed1));
        return Unit.INSTANCE;
    }
}
