package com.norvavex.bronline.game.ui.chat

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Sends the current input text if it is not empty, clears it and hides the keyboard
 */
internal fun KeyboardSendAction(
    onSendMessage: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    inputText: MutableState<String>
): KeyboardActionScope.() -> Unit {
    // inputText is read when Send fires, not when the lambda is built, so the current text is
    // sent.
    return {
        val text = inputText.value
        if (text.isNotEmpty()) {
            onSendMessage(text)
            inputText.value = ""
        }
        keyboardController?.hide()
    }
}
