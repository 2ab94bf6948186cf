package app.ui.buttons;

import dl.g0_2;

import g1.t1_2;

import sl.a_2;

// Flips the boolean state, then runs the toggle callback.
public final class ToggleAction implements a_2 {
    public final a_2 onToggle;
    public final t1_2 checkedState;

    public ToggleAction(t1_2 checkedState, a_2 onToggle) {
        this.onToggle = onToggle;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        t1_2 mutableState = this.checkedState;
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        this.onToggle.invoke();
        return g0_2.a;
    }
}
