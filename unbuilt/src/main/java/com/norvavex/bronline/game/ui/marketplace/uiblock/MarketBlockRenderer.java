/*
 * Turns a two-argument invoke call into a ProductCard call. The stored modifier and product are
 * passed on together with the composer taken from the first argument. Nothing else is drawn or
 * kept.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import g1.Composer;
import marketplace.MarketplaceProduct;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that passes modifier and product straight to ProductCard. The changed
 * constructor argument is not stored.
 */
public final class MarketBlockRenderer implements Function2 {
    public final Modifier modifier;
    public final MarketplaceProduct product;

    public MarketBlockRenderer(Modifier modifier, MarketplaceProduct marketplaceProduct, int changed) {
        this.modifier = modifier;
        this.product = marketplaceProduct;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming second argument is only cast and unboxed, so a non-Integer throws. The
        // flags passed on come from the constant 1, not from that argument.
        int changedFlags = f5.j.d(1);
        ProductCardKt.ProductCard(this.modifier, this.product, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
