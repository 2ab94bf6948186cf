package com.norvavex.bronline.game.ui.taxiorder;

import dl.g0_2;

import sl.a_2;
import sl.l_2;

/**
 * Variant 0 sends Boolean.TRUE, and any other variant sends the boxed Integer 2, so what the
 * callback receives depends on the variant it was built with.
 */
public final class TaxiOrderBooleanAction implements a_2 {
    public final int $variant;
    public final l_2 $callback;

    public TaxiOrderBooleanAction(l_2 callback, int variant) {
        this.$variant = variant;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$callback.invoke(Boolean.TRUE);
                return g0_2.a;
            default:
                this.$callback.invoke(2);
                return g0_2.a;
        }
    }
}
