/*
 * Reset handler that acts only when both the open state and the active state are true. In that
 * case it clears both, calls the reset callback and launches StopSpamEnableBothAfterDelay with
 * both states on the given scope. In any other case nothing is cleared and
 * StopSpamEnableStateAfterDelay is launched with the active state only.
 */
package com.norvavex.bronline.game.ui.widget.block;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ToggleResetLambda implements Function0 {
    public final MutableState<Boolean> $isActiveState;
    public final Function0<Unit> $onReset;
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $isOpenState;

    public ToggleResetLambda(MutableState<Boolean> isActiveState, Function0<Unit> onReset, CoroutineScope scope, MutableState<Boolean> isOpenState) {
        this.$isActiveState = isActiveState;
        this.$onReset = onReset;
        this.$scope = scope;
        this.$isOpenState = isOpenState;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> isOpenState = this.$isOpenState;
        boolean isOpen = ((Boolean) isOpenState.getValue()).booleanValue();
        MutableState<Boolean> isActiveState = this.$isActiveState;
        CoroutineScope scope = this.$scope;
        // The active state is read only when the block is open, because && stops after a false
        // first operand.
        if (isOpen && ((Boolean) isActiveState.getValue()).booleanValue()) {
            isActiveState.setValue(Boolean.FALSE);
            isOpenState.setValue(Boolean.FALSE);
            // Both states are cleared before the reset callback runs and before the delayed
            // coroutine is launched.
            this.$onReset.invoke();
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StopSpamEnableBothAfterDelay(isActiveState, isOpenState, null));
        } else {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StopSpamEnableStateAfterDelay(isActiveState, null));
        }
        return Unit.INSTANCE;
    }
}
