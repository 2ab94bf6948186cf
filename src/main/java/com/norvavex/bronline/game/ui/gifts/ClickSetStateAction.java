/*
 * Click handler that sets a shared Compose state to true and then runs a confirmation callback,
 * but only when the captured flag was set.
 */
package com.norvavex.bronline.game.ui.gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ClickSetStateAction implements Function0 {
    public final boolean $isChecked;
    public final Function0 $onConfirm;
    public final MutableState $checkedState;

    public ClickSetStateAction(boolean $isChecked, Function0 $onConfirm, MutableState $checkedState) {
        this.$isChecked = $isChecked;
        this.$onConfirm = $onConfirm;
        this.$checkedState = $checkedState;
    }

    @Override
    public final Object invoke() {
        // The state is set before the check, so it ends up true whether or not $onConfirm runs.
        // The check reads the value captured at construction, not this state.
        this.$checkedState.setValue(Boolean.TRUE);
        if (this.$isChecked) {
            this.$onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
