/*
 * Bridges a no-argument click to a one-argument selection callback by passing it the current value
 * of an int state.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithSelectedIndex implements Function0 {
    public final Function1 onSelect;
    public final MutableIntState state;

    public InvokeWithSelectedIndex(Function1 onSelect, MutableIntState state) {
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The value is read at invoke time, so the latest value is sent; the state itself is left
        // unchanged.
        Integer selectedIndex = this.state.getIntValue();
        this.onSelect.invoke(selectedIndex);
        return Unit.INSTANCE;
    }
}
