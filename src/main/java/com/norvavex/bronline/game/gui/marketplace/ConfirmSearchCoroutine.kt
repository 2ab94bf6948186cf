/*
 * Sends the search word through viewModel.actionWithJSON, then empties products and sets
 * currentPage to 1 in the shared state, which discards the previous results and their paging.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update

class ConfirmSearchCoroutine(
    private val viewModel: MarketplaceViewModel,
    private val word: String
){
    suspend fun run() {
        // Отправка поискового запроса
        viewModel.actionWithJSON.sendSearchWord(word)

        // Обновление состояния UI
        viewModel.mutableState.update { currentState ->
            currentState.copy(
                products = emptyList(),
                currentPage = 1,
            )
        }
    }
}
