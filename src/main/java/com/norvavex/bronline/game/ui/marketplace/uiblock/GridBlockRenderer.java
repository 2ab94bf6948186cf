/*
 * Stores every argument of one BillingLogger.GridBlock call and replays that call when invoked
 * with a Composer. This lets the grid block be composed again with the same modifier, six
 * integers, product and defaults mask.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import model.MarketplaceProduct;
import kotlin.jvm.functions.Function2;

public final class GridBlockRenderer implements Function2 {
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    public final int sixthValue;
    public final MarketplaceProduct product;
    public final int defaults;

    public GridBlockRenderer(Modifier modifier, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, MarketplaceProduct marketplaceProduct, int changed, int defaults) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.product = marketplaceProduct;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(1) sets only the lowest bit, which Compose uses to mark a forced
        // call, so GridBlock re-evaluates its arguments instead of skipping; the incoming Integer
        // plays no part in these flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BillingLogger.GridBlock(this.modifier, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.sixthValue, this.product, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
