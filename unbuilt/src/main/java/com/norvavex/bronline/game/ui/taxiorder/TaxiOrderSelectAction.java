package com.norvavex.bronline.game.ui.taxiorder;

import dl.g0_2;

import g1.t1_2;

import i3.f0_2;

import sl.a_2;
import sl.l_2;

public final class TaxiOrderSelectAction implements a_2 {
    public final l_2 $onSelect;
    public final t1_2 $selectedCity;

    public TaxiOrderSelectAction(l_2 onSelect, t1_2 selectedCity) {
        this.$onSelect = onSelect;
        this.$selectedCity = selectedCity;
    }

    @Override
    public final Object invoke() {
        // Reads selectedCity when invoked, not when built. Its value must be an f0_2, and its a.b
        // is what gets passed.
        this.$onSelect.invoke(((f0_2) this.$selectedCity.getValue()).a.b);
        return g0_2.a;
    }
}
