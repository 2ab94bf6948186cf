/*
 * Reacts to a game click by recomputing selection across the whole list by id and choosing the
 * button label from the clicked item's playability.
 */
package com.norvavex.bronline.game.gui.jalrivia

import jalrivia.JalriViaGameItemModel as HolidayGameItem
import kotlinx.coroutines.flow.update
import app.res.StringRes

internal fun JalriViaViewModel.gameClickUpdate(gameItem: HolidayGameItem) {
    // Mark only the clicked game as selected
    val updatedGames = uiState.value.games.map {
        it.withSelected(
            selected = it.id == gameItem.id
        )
    }

    val buttonText = when {
        gameItem.isPlayable -> StringRes.common_play
        else -> StringRes.common_track
    }

    // One update sets both fields, so collectors never see the new selection with the old button
    // text.
    _uiState.update {
        it.copy(
            games = updatedGames,
            buttonText = buttonText
        )
    }
}
