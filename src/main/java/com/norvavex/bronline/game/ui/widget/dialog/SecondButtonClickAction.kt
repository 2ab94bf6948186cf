/*
 * Wraps the second-button callback as a function object, and invoke only forwards the call.
 */
package com.norvavex.bronline.game.ui.widget.dialog

/**
 * Обработчик нажатия второй кнопки.
 */
class SecondButtonClickAction(
    private val onSecondButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSecondButtonClick()
    }
}
