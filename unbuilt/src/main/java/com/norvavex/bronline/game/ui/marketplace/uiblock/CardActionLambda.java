/*
 * Composable body for a product card's action area. It builds a ClickAnimateBlock whose click
 * handler is a ViewModelAccessLambda wrapping onAction, and whose content slot is a
 * FavoriteIconRow for the stored product. The handler object is remembered, so recompositions
 * reuse it while onAction stays the same.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlockKt;
import kotlin.Unit;
import g1.Composer;
import alvitor.ViewModelAccessLambda;
import model.MarketplaceProduct;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardActionLambda implements Function2 {
    public final Function0 onAction;
    public final MarketplaceProduct function;

    public CardActionLambda(Function0 function0, MarketplaceProduct marketplaceProduct) {
        this.onAction = function0;
        this.function = marketplaceProduct;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            Function0 function0 = this.onAction;
            // Only onAction is compared here. A different product alone does not rebuild the
            // handler, because the handler captures only onAction.
            boolean zL = composer.L(function0);
            Object objH = composer.h();
            // Reuse the remembered click handler unless the callback changed.
            if (zL || objH == Composer.a_2.a) {
                objH = new ViewModelAccessLambda(function0, 9);
                composer.F(objH);
            }
            // Apart from the click handler and the content slot, the ClickAnimateBlock arguments
            // are nulls, falses and zeros, with the trailing ints passed as given.
            ClickAnimateBlockKt.ClickAnimateBlock(null, null, false, null, false, false, false, false, null, 0, 0L, (Function0) objH, null, o1.e_2.b(-479204629, new FavoriteIconRow(this.function), composer), composer, 0, 3072, 6143);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
