/*
 * Runs a callback together with one side effect, picked by which constructor built the object: the
 * MutableState constructor sets mode 0, and the FocusManager one sets mode 1.
 */
package com.norvavex.bronline.game.ui.admintools.widget;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusManager;

public final class StateUpdateAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public final Object target;

    public StateUpdateAction(MutableState target, Function0 action) {
        this.mode = 0;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    MutableState state = (MutableState) this.target;
                    // The action runs before the state becomes true, so it still observes the
                    // earlier value.
                    this.action.invoke();
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            // In mode 1, focus is cleared first with force set to false, and only then does the
            // action run.
            default:
                ((FocusManager) this.target).clearFocus(false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    public StateUpdateAction(Function0 action, FocusManager target) {
        this.mode = 1;
        this.target = target;
        this.action = action;
    }
}
