package com.norvavex.bronline.game.ui.bprewards

// Хранит действие запроса предметов БП-наград.
class ItemsRequestedAction(
    private val onItemsRequested: () -> Unit
) : () -> Unit {
    // Инициирует запрос предметов БП-наград.
    override fun invoke() {
        // Forwards once per call; nothing here prevents duplicate requests.
        onItemsRequested()
    }
}
