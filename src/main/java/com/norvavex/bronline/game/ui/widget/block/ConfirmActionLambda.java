/*
 * Click handler that confirms an action only while the open state is true and the enabled state
 * allows it. On that path it clears the enabled state, sets the pending state, closes the open
 * state and then calls the optional confirm callback. In every other case it launches
 * ClickAnimateEnableAfterDelay on the given scope with the enabled state, which may be null.
 */
package com.norvavex.bronline.game.ui.widget.block;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ConfirmActionLambda implements Function0 {
    public final MutableState<Boolean> $isEnabledState;
    public final Function0<Unit> $onConfirm;
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $isOpenState;
    public final MutableState<Boolean> $pendingState;

    public ConfirmActionLambda(MutableState<Boolean> isEnabledState, Function0<Unit> onConfirm, CoroutineScope scope, MutableState<Boolean> isOpenState, MutableState<Boolean> pendingState) {
        this.$isEnabledState = isEnabledState;
        this.$onConfirm = onConfirm;
        this.$scope = scope;
        this.$isOpenState = isOpenState;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> isOpenState = this.$isOpenState;
        boolean isOpen = ((Boolean) isOpenState.getValue()).booleanValue();
        MutableState<Boolean> isEnabledState = this.$isEnabledState;
        // When the open state is false the enabled state is never read, so a closed block goes
        // straight to the coroutine launch below.
        if (isOpen) {
            Boolean valueOf = isEnabledState != null ? (Boolean) isEnabledState.getValue() : null;
            // A missing enabled state counts as enabled
            if (valueOf != null ? valueOf.booleanValue() : true) {
                // All three state changes happen before the callback runs, so a callback that
                // reads these states sees the block already closed and pending.
                if (isEnabledState != null) {
                    isEnabledState.setValue(Boolean.FALSE);
                }
                this.$pendingState.setValue(Boolean.TRUE);
                isOpenState.setValue(Boolean.FALSE);
                Function0<Unit> function0 = this.$onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClickAnimateEnableAfterDelay(isEnabledState, null));
        return Unit.INSTANCE;
    }
}
