package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTier;

import dl.g0_2;

import sl.a_2;
import sl.l_2;

/**
 * Variant 0 sends TaxiOrderTier.ECONOMY, and every other variant sends the boxed Integer 4, so the
 * argument type differs by variant.
 */
public final class TaxiOrderEconomyAction implements a_2 {
    public final int $variant;
    public final l_2 $callback;

    public TaxiOrderEconomyAction(l_2 callback, int variant) {
        this.$variant = variant;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$callback.invoke(TaxiOrderTier.ECONOMY);
                return g0_2.a;
            default:
                this.$callback.invoke(4);
                return g0_2.a;
        }
    }
}
