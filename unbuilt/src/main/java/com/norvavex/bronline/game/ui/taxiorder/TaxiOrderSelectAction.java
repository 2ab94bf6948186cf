package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import g1.t1_2;

import i3.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaxiOrderSelectAction implements Function0 {
    public final Function1 $onSelect;
    public final t1_2 $selectedCity;

    public TaxiOrderSelectAction(Function1 onSelect, t1_2 selectedCity) {
        this.$onSelect = onSelect;
        this.$selectedCity = selectedCity;
    }

    @Override
    public final Object invoke() {
        // Reads selectedCity when invoked, not when built. Its value must be an f0_2, and its a.b
        // is what gets passed.
        this.$onSelect.invoke(((f0_2) this.$selectedCity.getValue()).a.b);
        return Unit.INSTANCE;
    }
}
