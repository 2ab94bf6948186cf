/*
 * Calls ProductCard again with every argument captured at construction, passing along the composer
 * it is given. The second argument of invoke is never read.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import model.MarketplaceProduct;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final MarketplaceProduct $item;
    public final String $label;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Function0 $onRemove;
    public final int $changed;

    public ItemContentLambda(androidx.compose.ui.d_2 modifier, MarketplaceProduct item, String label, boolean enabled, Function0 onClick, Function0 onRemove, int changed) {
        this.$modifier = modifier;
        this.$item = item;
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onRemove = onRemove;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.$changed;
        // Bit 0 is OR-ed into the stored flags before they pass through f5.j.d. For example, a
        // stored 6 becomes 7, while an odd value such as 5 stays 5.
        ProductCardKt.ProductCard(this.$modifier, this.$item, this.$label, this.$enabled, this.$onClick, this.$onRemove, composer, f5.j.d(i | 1));
        return Unit.INSTANCE;
    }
}
