/*
 * Captures a modifier, a font scale, a bait and flags when built, and on each invoke forwards them
 * to FishingBaitViews.FishingBaitBadge with the composer cast from the first argument. Unlike the
 * neighbouring classes that forward a constant, this one keeps the given changed value; changedArg
 * is ignored.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj;

/**
 * Holds the arguments for FishingBaitBadge.
 */
public final class FishingBaitBadgeContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final float fontScale;
    public final FishingBaitObj bait;
    /**
     * Kept so invoke can reuse it; it is never altered after construction.
     */
    public final int changed;

    public FishingBaitBadgeContent(androidx.compose.ui.d_2 modifier, float fontScale, FishingBaitObj bait, int changed) {
        this.modifier = modifier;
        this.fontScale = fontScale;
        this.bait = bait;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // The stored flags get bit 0 set before forwarding, for example 8 becomes 9.
        int flags = f5.j.d(changed | 1);
        FishingBaitViews.FishingBaitBadge(modifier, fontScale, bait, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
