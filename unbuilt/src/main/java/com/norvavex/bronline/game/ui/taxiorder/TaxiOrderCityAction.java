package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.gui.taxiorder.TaxiCompany;

import dl.g0_2;

import sl.a_2;
import sl.l_2;

/**
 * Variant 0 sends TaxiCompany.CITY_MOBILE_TAXI, and any other variant sends the boxed Integer 3,
 * so the callback's argument type depends on the variant.
 */
public final class TaxiOrderCityAction implements a_2 {
    public final int $variant;
    public final l_2 $callback;

    public TaxiOrderCityAction(l_2 callback, int variant) {
        this.$variant = variant;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$callback.invoke(TaxiCompany.CITY_MOBILE_TAXI);
                return g0_2.a;
            default:
                this.$callback.invoke(3);
                return g0_2.a;
        }
    }
}
