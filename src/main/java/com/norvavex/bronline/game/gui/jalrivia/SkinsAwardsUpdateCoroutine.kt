package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsResponse
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaResponse
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Fills the screen from the event's settings (event.json): levels, upgrades, tasks, rating rewards
 * and the mini-games; applies the opening JSON like any later one; then loads the event's pictures
 * and builds a tab button from each tab's settings at the level reached. Nothing in the tree shows
 * what it reads from the day rewards and skins that the fragment hands it, nor what raises the
 * tasks tab's notice, which stays off.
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

    val properties = jalriVia.properties
    val background = Ref.ObjectRef<Bitmap?>()
    val offer = Ref.ObjectRef<Bitmap?>()
    val bpOffer = Ref.ObjectRef<Bitmap?>()
    val lastChance = Ref.ObjectRef<Bitmap?>()
    val seasonIcon = Ref.ObjectRef<Bitmap?>()
    val gain = Ref.ObjectRef<Bitmap?>()
    LoadBackgroundImage(background, viewModel, properties).load()
    LoadOfferImage(offer, viewModel, properties).load()
    LoadBpOfferImage(bpOffer, viewModel, properties).load()
    LoadLastChanceImage(lastChance, viewModel, properties).load()
    LoadSeasonIconImage(seasonIcon, viewModel, properties).load()
    LoadGainBitmapImage(gain, viewModel).load()

    val tree = Ref.ObjectRef<Bitmap?>()
    val special = Ref.ObjectRef<Bitmap?>()
    val daily = Ref.ObjectRef<Bitmap?>()
    val myRatingBg = Ref.ObjectRef<Bitmap?>()
    val isHasUpdates = Ref.BooleanRef()
    val buttons = jalriVia.settings.mapIndexed { index, setting ->
        LoadSettingItem(
            setting, tree, viewModel, viewModel.uiState.value.currentLevel, special, daily,
            isHasUpdates, false, myRatingBg, index,
        ).load()
    }
    viewModel._uiState.update {
        it.copy(
            backgroundImage = background.element,
            offerImage = offer.element,
            bpOfferImage = bpOffer.element,
            lastChanceImage = lastChance.element,
            seasonIcon = seasonIcon.element,
            gainBitmapImage = gain.element,
            treeImage = tree.element,
            specialCategoryImage = special.element,
            dailyCategoryImage = daily.element,
            myRatingBgImage = myRatingBg.element,
            buttons = buttons,
            categories = buttons,
        )
    }
}
