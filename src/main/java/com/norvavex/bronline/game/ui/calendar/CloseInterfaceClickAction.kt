/*
 * Function object that, when invoked, calls the wrapped interface-closing callback only.
 */
package com.norvavex.bronline.game.ui.calendar

/**
 * Обработка закрытия интерфейса
 * */
internal class CloseInterfaceClickAction(
    private val onCloseInterfaceClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseInterfaceClick()
    }
}
