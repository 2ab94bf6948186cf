/*
 * Stores the five arguments of one MarketplaceTabs call and repeats that call on every invoke. The
 * Composer is cast from obj, and obj2 is never read, so per-call flags from the caller are
 * ignored.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls MarketplaceTabs again with the captured arguments. The constructor's changed is not
 * stored, so only 1 is passed on.
 */
public final class ListContentLambda implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final List $items;
    public final boolean $enabled;
    /**
     * Unlike ListBlockLambda, items comes before enabled here. $enabled and $selected are adjacent
     * booleans, so swapping them in the constructor call still compiles but swaps their meaning in
     * MarketplaceTabs.
     */
    public final boolean $selected;
    public final Function1 $onSelect;

    public ListContentLambda(androidx.compose.ui.d_2 modifier, List items, boolean enabled, boolean selected, Function1 onSelect, int changed) {
        this.$modifier = modifier;
        this.$items = items;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        MarketplaceTabsKt.MarketplaceTabs(this.$modifier, this.$items, this.$enabled, this.$selected, this.$onSelect, composer, f5.j.d(1));
        return Unit.INSTANCE;
    }
}
