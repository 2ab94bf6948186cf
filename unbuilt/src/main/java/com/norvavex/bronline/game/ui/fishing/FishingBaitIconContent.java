/*
 * Repeats a FishingBaitViews.FishingBaitIcon call with the stored modifier, font scale and bait
 * each time it is invoked with a composer.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj;

public final class FishingBaitIconContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final float fontScale;
    public final FishingBaitObj bait;
    public final int changed;

    public FishingBaitIconContent(androidx.compose.ui.d_2 modifier, float fontScale, FishingBaitObj bait, int changed) {
        this.modifier = modifier;
        this.fontScale = fontScale;
        this.bait = bait;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // The stored changed mask is kept and bit 0 is ORed in before f5.j.d, so a stored 6
        // becomes 7 and a stored 1 stays 1.
        int flags = f5.j.d(changed | 1);
        FishingBaitViews.FishingBaitIcon(modifier, fontScale, bait, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
