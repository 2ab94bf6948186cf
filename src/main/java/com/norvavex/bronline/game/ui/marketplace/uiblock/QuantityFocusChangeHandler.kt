package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.runtime.MutableState

class QuantityFocusChangeHandler(
    private val onCommit: (String) -> Unit,
    private val pendingText: MutableState<String>,
    private val focusedFlag: MutableState<Boolean>,
    private val clearedFlag: MutableState<Boolean>
) : (androidx.compose.ui.focus.FocusState) -> Unit {

    /**
     * Handles focus changes of the quantity input field.
     *
     * Stores the current focus state. When the field loses focus and
     * [clearedFlag] is not set, the pending text is passed to [onCommit];
     * otherwise [clearedFlag] is reset.
     *
     * @param focusState current focus state of the input field
     */
    override fun invoke(focusState: androidx.compose.ui.focus.FocusState) {
        focusedFlag.value = focusState.isFocused

        // A set clearedFlag skips one commit. Any call that does not commit also resets the flag,
        // including a call where b() is true.
        if (!focusState.isFocused && !clearedFlag.value) {
            onCommit(pendingText.value)
        } else {
            clearedFlag.value = false
        }
    }
}
