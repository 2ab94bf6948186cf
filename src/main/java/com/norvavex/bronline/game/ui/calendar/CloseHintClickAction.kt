/*
 * Function object that, when invoked, calls the wrapped hint-closing callback only.
 */
package com.norvavex.bronline.game.ui.calendar

/**
 * Обработка закрытия раздела подсказок
 * */
internal class CloseHintClickAction(
    private val onCloseHintClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseHintClick()
    }
}
