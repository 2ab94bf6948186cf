/*
 * Repeats a FishingButtonWithDescriptionUiKt.fishingButtonWithDescriptionUi call for one bait,
 * forwarding the stored modifier, bait, selected flag and click action with the given composer.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj;

public final class FishingBaitItemContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final FishingBaitObj bait;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    /**
     * Passed unchanged as the final argument, after the flags; it is never combined with changed.
     */
    public final int defaults;

    public FishingBaitItemContent(androidx.compose.ui.d_2 modifier, FishingBaitObj bait, boolean selected, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.bait = bait;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // Bit 0 is ORed into the stored changed value before f5.j.d, so 4 becomes 5 and 5 stays 5.
        int flags = f5.j.d(changed | 1);
        FishingButtonWithDescriptionUiKt.fishingButtonWithDescriptionUi(modifier, bait, selected, onClick, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
