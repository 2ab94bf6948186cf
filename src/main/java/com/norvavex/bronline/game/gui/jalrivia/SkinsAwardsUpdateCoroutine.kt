package com.norvavex.bronline.game.gui.jalrivia

import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsResponse
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaResponse
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO

/**
 * Fills the screen from the event's settings (event.json): tabs, levels, upgrades, tasks, rating
 * rewards and the mini-games, then applies the opening JSON like any later one. Nothing in the
 * tree shows what it reads from the day rewards and skins that the fragment hands it.
 */
internal suspend fun SkinsAwardsUpdateCoroutine(
    json: JSONObject,
    jalriVia: JalriViaResponse,
    viewModel: JalriViaViewModel,
    dayRewards: BpRewardsResponse,
    skins: List<SkinsDTO>,
) {
    val games = viewModel.mapMiniGames(jalriVia.miniGames)
    viewModel._uiState.update {
        it.copy(
            eventSettings = jalriVia.settings,
            eventLevels = jalriVia.levels,
            limitUpgrades = jalriVia.limitUpgrades,
            eventTasks = jalriVia.tasks,
            ratingRewards = jalriVia.ratingRewards,
            games = games,
        )
    }
    viewModel.updateJson(json)
}
