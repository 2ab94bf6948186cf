/*
 * Sets the captured MutableState to false when invoked and returns kotlin.Unit.INSTANCE. The int
 * selector picks between two branches that do the same thing, so every value, negatives included,
 * gives false.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import androidx.compose.runtime.MutableState;

public final class ResetBooleanAction implements kotlin.jvm.functions.Function0 {
    public final int $$switch_0;
    public final MutableState $visibleState;

    public ResetBooleanAction(MutableState mutableState, int i) {
        this.$$switch_0 = i;
        this.$visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$$switch_0) {
            case 0:
                this.$visibleState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.$visibleState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
