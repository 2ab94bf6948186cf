/*
 * Wraps a one-argument callback as a no-argument action: variant 0 passes
 * TaxiCompany.CITY_MOBILE_TAXI, and both branches return Unit.INSTANCE.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.gui.taxiorder.TaxiCompany;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaxiOrderCityAction implements Function0 {
    public final int $variant;
    public final Function1 $callback;

    public TaxiOrderCityAction(Function1 callback, int variant) {
        this.$variant = variant;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$callback.invoke(TaxiCompany.CITY_MOBILE_TAXI);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0, not only 1, passes the boxed Integer 3 instead of a
                // TaxiCompany, so the callback has to accept both types.
                this.$callback.invoke(3);
                return Unit.INSTANCE;
        }
    }
}
