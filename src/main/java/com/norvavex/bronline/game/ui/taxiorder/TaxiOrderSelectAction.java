package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaxiOrderSelectAction implements Function0 {
    public final Function1 $onSelect;
    public final MutableState $selectedCity;

    public TaxiOrderSelectAction(Function1 onSelect, MutableState selectedCity) {
        this.$onSelect = onSelect;
        this.$selectedCity = selectedCity;
    }

    @Override
    public final Object invoke() {
        // Reads selectedCity when invoked, not when built. Its value must be a TextFieldValue, and
        // its text is what gets passed.
        this.$onSelect.invoke(((TextFieldValue) this.$selectedCity.getValue()).getText());
        return Unit.INSTANCE;
    }
}
