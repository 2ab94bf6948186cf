package com.norvavex.bronline.game.ui.bprewards

// Хранит действие кнопки обновления Tanpin.
class UpdateTanpinAction(
    private val onButtonUpdateTanpinClicked: () -> Unit
) : () -> Unit {
    // Пробрасывает нажатие кнопки обновления Tanpin.
    override fun invoke() {
        // Forwards each tap unchanged to the supplied callback.
        onButtonUpdateTanpinClicked()
    }
}
