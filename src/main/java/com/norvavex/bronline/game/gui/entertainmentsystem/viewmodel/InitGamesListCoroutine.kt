package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import androidx.concurrent.futures.g_2
import model.GameEntry
import org.json.JSONArray

/**
 * Builds the game entries from the player counts in [array] and the given titles,
 * descriptions and images, and emits them into [gameEntriesFlow].
 * Nothing happens when [array] is null or the sizes don't match.
 */
internal suspend fun EntertainmentGamesViewModel.initGamesList(
    array: JSONArray?,
    allTitles: Array<String>,
    allDescriptions: Array<String>,
    resources: List<Int>
) {
    if (array == null) return

    val numPlayersList = g_2.i(array)

    // The four inputs are matched by index. If any size differs, nothing is emitted and the
    // previous entries stay.
    if (numPlayersList.size == allTitles.size &&
        numPlayersList.size == allDescriptions.size &&
        numPlayersList.size == resources.size
    ) {

        val nextGames = mutableListOf<Int>()
        // Each entry's id is its position in the list.
        val newEntries = numPlayersList.indices.map { index ->
            GameEntry(
                id = index,
                name = allTitles[index],
                image_id = resources[index],
                numPeopleInGame = numPlayersList[index],
                timeToStart = 0,
                context = allDescriptions[index]
            ).also {
                // This adds one zero per entry, so gamesLiveData always has the same size as the
                // emitted entries.
                nextGames.add(0)
            }
        }

        gameEntriesFlow.emit(newEntries)
        gamesLiveData.value = nextGames
    }
}
