/*
 * Wraps the first-button callback as a function object, and invoke only forwards the call.
 */
package com.norvavex.bronline.game.ui.widget.dialog

/**
 * Обработчик нажатия первой кнопки.
 */
class FirstButtonClickAction(
    private val onFirstButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onFirstButtonClick()
    }
}
