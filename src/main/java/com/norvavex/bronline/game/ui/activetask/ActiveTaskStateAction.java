/*
 * Action over a shared MutableState. Type 0 or 1 sets the state to true, and any other type wraps
 * the state's current value, read as a Function1, in a new CallbackHolder and returns that holder.
 */
package com.norvavex.bronline.game.ui.activetask;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import j0.CallbackHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActiveTaskStateAction implements Function0 {

    public final MutableState state;
    public final int type;

    public ActiveTaskStateAction(MutableState mutableState, int type) {
        this.type = type;
        this.state = mutableState;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException unless the state currently holds a Function1.
                // This branch returns the holder instead of Unit.
                return new CallbackHolder((Function1) this.state.getValue());
        }
    }
}
