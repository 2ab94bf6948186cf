/*
 * Checks the games view model on its own, with no screen: a factory builds it with a provider of a
 * sender on the GuiManager instance, and the tests call the extension functions initGamesList,
 * setPlayersNick, createMyTopPos and showCurrentGameTop on it, then read its flows and live data.
 * The own top line depends on the nick and on yesterday's lists in topStateFlow, so each test sets
 * those before building the line. The line that showCurrentGameTop builds arrives later, so that
 * test waits on the flow with a timeout.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem

import actions.ActionRouter
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.EntertainmentActionViewModelFactory
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.EntertainmentGamesViewModel
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.createMyTopPos
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.initGamesList
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.setPlayersNick
import com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel.showCurrentGameTop
import dagger.internal.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.TopPosition
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntertainmentGamesViewModelTest {
    /**
     * Each test gets a fresh view model from the factory, so lists and nick set in one test never
     * reach another.
     */
    private fun viewModel() = EntertainmentActionViewModelFactory
        .create(Provider<ActionRouter> { EntertainmentSystemSender(GuiManager.getInstance()) }).get() as EntertainmentGamesViewModel

    @Test
    fun gamesListPairsTheEngineCountsWithTheLocalTitles() = runBlocking {
        val vm = viewModel()
        // The counts pair with titles, contexts and image ids by index: index 2 gives id 2,
        // "Darts", image 9, 5 players, context "d".
        vm.initGamesList(JSONArray("[3,0,5]"), arrayOf("Race", "Quiz", "Darts"), arrayOf("r", "q", "d"), listOf(7, 8, 9))
        val games = vm.gameEntriesFlow.value
        assertEquals(listOf("0 Race 7 3 r", "1 Quiz 8 0 q", "2 Darts 9 5 d"),
            games.map { "${it.id} ${it.name} ${it.image_id} ${it.numPeopleInGame} ${it.context}" })
        // After the init this holds one zero per game, not the engine counts.
        assertEquals(listOf(0, 0, 0), vm.gamesLiveData.value)

        // Counts that don't match the titles, or none at all, leave the list as it was.
        vm.initGamesList(JSONArray("[1,2]"), arrayOf("Race", "Quiz", "Darts"), arrayOf("r", "q", "d"), listOf(7, 8, 9))
        // No counts at all, with empty arrays, is the second case that keeps the earlier list.
        vm.initGamesList(null, emptyArray(), emptyArray(), emptyList())
        assertEquals(games, vm.gameEntriesFlow.value)
    }

    @Test
    fun ownTopLineReadsYesterdaysStatisticsOfTheShownGame() = runBlocking {
        val vm = viewModel()
        vm.setPlayersNick(null)
        vm.createMyTopPos(null)
        // With no nick and no game id the line falls back to 999 points, an empty name, game 0 and
        // "-".
        assertEquals(listOf(TopPosition(999, "", 0, "-", 0, 0)), vm.myTopPos.value)

        // Yesterday's lists as a packet's "yt"/"yg" leave them; no players yesterday shows "-".
        vm.setPlayersNick("Nick")
        // Game 0 reads index 0 of both lists: 120 points and 4 players.
        vm.topStateFlow.value.apply { yesterdayTop = listOf(120, 80); yesterdayGames = listOf(4, 0) }
        vm.createMyTopPos(0)
        assertEquals(listOf(TopPosition(120, "Nick", 0, "4", 0, 0)), vm.myTopPos.value)

        // Showing a game's top shows its table and builds the own line for it; the selected game
        // stands in for a missing id.
        val tableOf1 = listOf(TopPosition(300, "Best", 1, "9", 0, 0))
        vm.topPositions1.value = tableOf1
        vm.selectedGameId.value = 1
        // A null id takes game 1 from selectedGameId.
        vm.showCurrentGameTop(null)
        assertEquals(tableOf1, vm.currentTopLiveData.value)
        assertEquals(listOf(TopPosition(80, "Nick", 1, "-", 0, 0)),
            withTimeout(5000) { vm.myTopPos.first { it.single().gameId == 1 } })
    }

    @Test
    fun ownTopLineOfAGameBeforeYesterdaysStatisticsShowsItUnknown() = runBlocking {
        val vm = viewModel()
        vm.setPlayersNick("Nick")
        vm.createMyTopPos(2)
        // Before any yesterday's lists are set, the line keeps the game id but shows 999 and "-".
        assertEquals(listOf(TopPosition(999, "Nick", 2, "-", 0, 0)), vm.myTopPos.value)
    }
}
