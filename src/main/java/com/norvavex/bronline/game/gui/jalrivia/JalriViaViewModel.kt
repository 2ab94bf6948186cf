/*
 * Keeps the screen state in one MutableStateFlow and exposes it read-only, and each mutator
 * replaces the state with a modified copy through update. Helpers turn server responses (mini
 * games, event levels, limit upgrades, rating items) into display values and load bitmaps with
 * loadBitmap, passing 0f for both size arguments. User actions such as play, norm request, rating
 * refresh and skip ticket go to actionWithJSON, most of them inside launchInScope. Many helpers
 * default their arguments to uiState.value, read at call time, so they use the latest state unless
 * the caller passes values.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.app.Application
import android.graphics.Bitmap
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.toAnnotatedString
import com.norvavex.bronline.game.core.extension.toSpanned
import com.norvavex.bronline.game.core.utils.BitmapLoader.loadBitmap
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaEventLevel
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaLimitUpgrades
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaMiniGames
import com.norvavex.bronline.game.core.extension.orFalse
import extensions.orZero
import extensions.valueOrZero
import jalrivia.JalriViaGameItemModel as HolidayGameItem
import holidayitems.UpgradeInfo
import rating.HolidayEventsRatingItem as JalriViaRatingItem
import bonus.BonusReward
import bonus.HolidayEventsNormState as JalriViaNormState
import app.image.ImageModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.preferences.PreferencesRepository
import app.res.StringRes
import resources.StringResource
import utils.formatNumber

class JalriViaViewModel(
    internal val actionWithJSON: ActionWithJSON,
    val stringResource: StringResource,
    val application: Application,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel<JalriViaState>(){

    val _uiState = MutableStateFlow(JalriViaState())
    /**
     * The UI reads this read-only view; all writes go through _uiState.update.
     */
    override val uiState: StateFlow<JalriViaState> = _uiState.asStateFlow()

    /**
     * With isLast true the last name is loaded, otherwise the first; an empty list still calls
     * loadBitmap.
     */
    internal suspend fun getImageFromList(images: List<String>, isLast: Boolean): Bitmap? {
        val imageName = (if (isLast) images.lastOrNull() else images.firstOrNull()) ?: ""
        return loadBitmap(application, imageName, 0f, 0f)
    }

    /**
     * Bitmaps load one game at a time inside map. The second argument is true only for the game
     * whose id is 1. The list is padded to at least four items, and longer lists are not trimmed:
     * two games give two real items plus two defaults.
     */
    internal suspend fun mapMiniGames(miniGames: List<JalriViaMiniGames>): List<HolidayGameItem> {
        val items = miniGames.map { game ->
            val id = game.id
            val isPlayable = game.playable.orFalse()
            val name = game.name
            val bitmap = loadBitmap(application, game.imageName, 0f, 0f)
            HolidayGameItem(id, game.id == 1, isPlayable, name, bitmap)
        }.toMutableList()
        // pad with empty items up to four slots
        while (items.size < 4) {
            items.add(HolidayGameItem())
        }
        return items
    }

    /**
     * Example: levels with ids 1..3 costing 10, 20 and 30 give 20 for id 2 and 30 for id 5; an
     * empty list gives 0 through orZero.
     */
    fun getLevelCost(levelId: Int, levels: List<JalriViaEventLevel> = uiState.value.eventLevels): Int {
        val level = levels.firstOrNull { it.id == levelId }
        if (level != null) {
            return level.cost
        }
        // unknown level falls back to the cost of the last one
        return levels.lastOrNull()?.cost.orZero()
    }

    fun getUpgradeInfo(
        upgrades: List<JalriViaLimitUpgrades> = uiState.value.limitUpgrades,
        currentId: Int,
        bonusLimit: Int = uiState.value.bonusLimit,
        bonusMult: Int = uiState.value.bonusMult,
        hasBonus: Boolean = uiState.value.hasBonus
    ): UpgradeInfo {
        // The next tier is always currentId + 1, so the ids must be consecutive; a missing tier
        // counts as zero before the bonus is added.
        val nextId = currentId + 1
        val upgradeInfo = uiState.value.upgradeInfo
        val current = upgrades.firstOrNull { it.id == currentId }
        val next = upgrades.firstOrNull { it.id == nextId }

        // Example: limitEventRes 100 with bonusLimit 20 and hasBonus shows "120"; without the
        // bonus it shows "100".
        val currentLimit = if (hasBonus) {
            current?.limitEventRes.valueOrZero() + bonusLimit
        } else {
            current?.limitEventRes.valueOrZero()
        }
        val nextLimit = if (hasBonus) {
            next?.limitEventRes.valueOrZero() + bonusLimit
        } else {
            next?.limitEventRes.valueOrZero()
        }

        // Example: multEventRes 1.5 with bonusMult 2 and hasBonus gives 3.5.
        val currentMult = (current?.multEventRes ?: 0f) + (if (hasBonus) bonusMult.toFloat() else 0f)
        val nextMult = (next?.multEventRes ?: 0f) + (if (hasBonus) bonusMult.toFloat() else 0f)

        // A comma in the formatted multiplier becomes a dot, so the decimal separator is always a
        // dot.
        val currentMultText = stringResource.getFormattedString(StringRes.holiday_events_x, currentMult).replace(',', '.')
        val nextMultText = stringResource.getFormattedString(StringRes.holiday_events_x, nextMult).replace(',', '.')
        val costText = stringResource.getFormattedString(
            StringRes.common_value_of_rubles_string,
            formatNumber(next?.costSoft.valueOrZero())
        )
        val gift = next?.eventResGift.valueOrZero()

        // The arguments are positional, so their order must match UpgradeInfo's first six
        // parameters; other fields keep their values from the current state.
        return upgradeInfo.copy(
            currentLimit.toString(),
            currentMultText,
            nextLimit.toString(),
            nextMultText,
            costText,
            gift
        )
    }

    // loads a new stage picture only when the progress moved to a higher stage
    suspend fun getStageBitmap(
        stageBounds: List<Int>?,
        progress: Int,
        previousProgress: Int?,
        images: List<String>,
        currentBitmap: Bitmap?
    ): Bitmap? {
        // Only indices 1 and 2 of the bounds are read. Stage 0 is below the first bound, stage 1
        // lies in [first, second), and stage 2 is at or above the second. With null bounds both
        // are 0, so any non-negative progress is stage 2.
        val firstBound = stageBounds?.getOrNull(1).orZero()
        val secondBound = stageBounds?.getOrNull(2).orZero()
        val newStage = if (progress in firstBound until secondBound) {
            1
        } else if (progress >= secondBound) {
            2
        } else {
            0
        }
        // A null previous progress counts as -1, so the first call always loads an image. Example:
        // bounds [0, 50, 100], previous 30 (stage 0), progress 70 (stage 1) loads images[1].
        val previousStage = if (previousProgress == null) {
            -1
        } else if (previousProgress in firstBound until secondBound) {
            1
        } else if (previousProgress >= secondBound) {
            2
        } else {
            0
        }
        // The stage only moves upward here; a same or lower stage keeps the bitmap the caller
        // already has.
        if (newStage > previousStage) {
            return loadBitmap(application, images.getOrNull(newStage) ?: "", 0f, 0f)
        }
        return currentBitmap
    }

    fun setMode(eventType: Byte){
        _uiState.update { it.copy(currentEventType = eventType) }
    }

    fun showResultTexts(giveSkipTicket: Boolean, isLast: Boolean = uiState.value.isLast){

        if (giveSkipTicket) {
            // The skip ticket is sent directly, not inside launchInScope, and before the texts are
            // built.
            actionWithJSON.sendSkipTicket()
        }

        // Both texts are formatted from values already in the state, then passed through toSpanned
        // and toAnnotatedString for display.
        val headerText = stringResource.getFormattedString(
                StringRes.holiday_events_you_spend,
                uiState.value.spentValue
            ).toSpanned().toAnnotatedString()

        val returnText = stringResource.getFormattedString(
                StringRes.holiday_events_you_get,
                uiState.value.receivedValue
            ).toSpanned().toAnnotatedString()

        // isLast is read before this update, so its default value comes from the state as it was
        // before the dialog opened.
        _uiState.update {
            it.copy(
                resultText = "1",
                headerText = headerText,
                returnText = returnText,
                isLast = isLast,
                showResultDialog = true
            )
        }
    }

    /** The engine's confirmed status ("t" 6, "s" 1) shows the result dialog (inferred). */
    fun onStatusConfirmed() = showResultTexts(false)

    fun resetDialog(){
        _uiState.update {
            it.copy(
                showResultDialog = false
            )
        }
    }

    fun clearSelection(){
        _uiState.update {
            it.copy(
                showChooseDialog = false
            )
        }
    }

    /**
     * clearError and hideDialog both clear the same isInfoDialogShowing flag.
     */
    fun clearError(){
        _uiState.update {
            it.copy(
                isInfoDialogShowing = false
            )
        }
    }

    fun setLoading(
        isLoaderShowing: Boolean
    ){
        _uiState.update {
            it.copy(
                isLoaderShowing = isLoaderShowing
            )
        }
    }

    fun setItemImage(index: Int, itemImage: Bitmap?){
        // An index outside rewards shows a default BonusReward. The new picture goes only into
        // gift; the rewards list itself is unchanged.
        val updatedItem = uiState.value.rewards.getOrNull(index)?.copy(picture = itemImage) ?: BonusReward()

        _uiState.update {
            it.copy(
                gift = updatedItem,
                isGiftCardImageVisible = true
            )
        }
    }

    fun onPlayClick(){
        // If no game is selected, nothing is sent.
        val gameId = uiState.value.games.firstOrNull { it.isSelected }?.id ?: return
        launchInScope {
            actionWithJSON.sendPlayGame(gameId)
        }
    }

    fun showItem(item: JalriViaRatingItem) {

        // The reward's name comes from the rating item's image, not from the item itself.
        val name = item.image.name
        val pic = item.image
        val bitmap = item.bitmap
        val price = item.price

        val newGift = BonusReward(
            nameBonus = name,
            picture = bitmap,
            price = price,
            image = pic
        )

        _uiState.update {
            it.copy(
                gift = newGift,
                isGiftCardImageVisible = true
            )
        }
    }

    fun hideDialog() {
        _uiState.update {
            it.copy(
                isInfoDialogShowing = false
            )
        }
    }

    fun onPreviewDialogButtonClick() = launchInScope {
        // A norm request is sent only when the gift's status is NORM_AVAILABLE; in every case the
        // card is then hidden.
        if (uiState.value.gift.levelStatus == JalriViaNormState.NORM_AVAILABLE) {
            actionWithJSON.sendNormRequest()
        }
        _uiState.update { it.copy(isGiftCardImageVisible = false) }
    }

    /**
     * The refresh is only sent here; the new rating must arrive through some other state update.
     */
    fun onRefreshRatingClick() = launchInScope {
        actionWithJSON.sendRefreshRating()
    }
}
