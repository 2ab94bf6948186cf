/*
 * Click handler, taking a Float argument, that either closes an open block or starts a toggle.
 * When the open state is true it is flipped, which always makes it false. When it is false, the
 * optional reset state is set to true, the toggle callback runs and the pending state is set to
 * true.
 */
package com.norvavex.bronline.game.ui.widget.block;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleOnClickLambda implements Function1 {
    public final MutableState<Boolean> $onReset;
    public final Function0<Unit> $onToggle;
    public final MutableState<Boolean> $isOpenState;
    public final MutableState<Boolean> $pendingState;

    public ToggleOnClickLambda(MutableState<Boolean> onReset, Function0<Unit> onToggle, MutableState<Boolean> isOpenState, MutableState<Boolean> pendingState) {
        this.$onReset = onReset;
        this.$onToggle = onToggle;
        this.$isOpenState = isOpenState;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        if (((Boolean) this.$isOpenState.getValue()).booleanValue()) {
            this.$isOpenState.setValue(Boolean.valueOf(!((Boolean) this.$isOpenState.getValue()).booleanValue()));
        } else {
            MutableState<Boolean> mutableState = this.$onReset;
            if (mutableState != null) {
                mutableState.setValue(Boolean.TRUE);
            }
            this.$onToggle.invoke();
            this.$pendingState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
