/*
 * Wraps a shared boolean MutableState and a callback into one Function0 that returns
 * Unit.INSTANCE, so it can be used where a Kotlin () -> Unit is expected.
 */
package app.ui.buttons;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Flips the boolean state, then runs the toggle callback.
public final class ToggleAction implements Function0 {
    public final Function0 onToggle;
    public final MutableState checkedState;

    public ToggleAction(MutableState checkedState, Function0 onToggle) {
        this.onToggle = onToggle;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.checkedState;
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        // This runs after the write, so a callback that reads checkedState sees the new value. For
        // example, it reads true if the state was false before.
        this.onToggle.invoke();
        return Unit.INSTANCE;
    }
}
