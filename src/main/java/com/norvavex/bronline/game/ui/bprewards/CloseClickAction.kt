package com.norvavex.bronline.game.ui.bprewards

// Хранит действие закрытия экрана БП-наград.
class CloseClickAction(
    private val onCloseClick: () -> Unit
) : () -> Unit {
    // Пробрасывает событие закрытия экрана БП-наград.
    override fun invoke() {
        // Each call forwards directly, so repeated taps close repeatedly.
        onCloseClick()
    }
}
