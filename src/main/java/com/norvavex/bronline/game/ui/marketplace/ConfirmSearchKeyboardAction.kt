/*
 * Keyboard action that submits the shared text field's current text and then clears focus.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class ConfirmSearchKeyboardAction(
    private val onClickConfirmSearch: ((String) -> Unit),
    private val textField: MutableState<String>,
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") uname: KeyboardActionScope) {
        onClickConfirmSearch(textField.value)
        // With force set to false, a focused node that refuses to give up focus keeps it.
        focusManager.clearFocus(false)
    }
}
