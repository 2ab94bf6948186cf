package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.focus.FocusState

/**
 * При потере фокуса передаёт текущее значение, если флаг focusedState не выставлен;
 * иначе сбрасывает этот флаг.
 */
class FocusChangeHandler(
    val onFocusLost: (String) -> Unit,
    val valueState: androidx.compose.runtime.MutableState<String>,
    val focusedState: androidx.compose.runtime.MutableState<Boolean>,
    val hasFocusState: androidx.compose.runtime.MutableState<Boolean>
) : (FocusState) -> Unit {

    /**
     * The flag suppresses exactly one focus loss. Gaining focus also clears it, so a stale flag
     * does not swallow a later loss.
     */
    override fun invoke(focusState: FocusState) {
        if (!focusState.isFocused && !focusedState.value) {
            onFocusLost(valueState.value)
        } else {
            focusedState.value = false
        }
        // Updated on every event, whichever branch ran.
        hasFocusState.value = focusState.isFocused
    }
}
