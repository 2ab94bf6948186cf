package com.norvavex.bronline.game.ui.marketplace.uiblock;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The product card's content that captures nothing, held once by {@link ProductCardComposables}:
 * kind 0 is the badge of a product new to the player.
 */
public final class ProductCardComposableContent implements Function2<Composer, Integer, Unit> {
    public final int $kind;

    public ProductCardComposableContent(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProductCardPartsKt.NewProductBadge(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
