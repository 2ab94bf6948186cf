/*
 * Calls MarketplaceTabRow again with the modifier, tab and enabled flag captured at construction,
 * using the composer it is given.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import model.MarketplaceTab;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final MarketplaceTab $state;
    public final boolean $enabled;
    public final int $changed;

    public ItemLambda(androidx.compose.ui.d_2 modifier, MarketplaceTab state, boolean enabled, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.$changed;
        // Only the stored flags are used: 0 becomes 1 after the OR, and the second argument of
        // invoke is ignored.
        MarketplaceTabRowKt.MarketplaceTabRow(this.$modifier, this.$state, this.$enabled, composer, f5.j.d(i | 1));
        return Unit.INSTANCE;
    }
}
