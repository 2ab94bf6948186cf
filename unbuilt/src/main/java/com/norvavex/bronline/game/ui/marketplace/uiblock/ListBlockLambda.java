/*
 * Each invoke calls MarketplaceHistoryList with the modifier, enabled flag, items and onSelect
 * callback stored at construction. The Composer comes from obj, and obj2 is never read, so the
 * flags a caller passes at invoke time have no effect.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListBlockLambda implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final boolean $enabled;
    /**
     * The List reference given to the constructor is kept as is, so every invoke hands the same
     * List object to MarketplaceHistoryList.
     */
    public final List $items;
    public final Function1 $onSelect;

    /**
     * changed is accepted but not stored, so MarketplaceHistoryList always receives 1 through
     * f5.j.d. enabled comes before items here.
     */
    public ListBlockLambda(androidx.compose.ui.d_2 modifier, boolean enabled, List items, Function1 onSelect, int changed) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$items = items;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Casting obj fails with ClassCastException before the call if obj is not a Composer.
        MarketplaceHistoryListBlockKt.MarketplaceHistoryList(this.$modifier, this.$enabled, this.$items, this.$onSelect, composer, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
