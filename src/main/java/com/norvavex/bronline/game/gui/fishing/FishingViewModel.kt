package com.norvavex.bronline.game.gui.fishing

import android.app.Application
import androidx.compose.ui.graphics.asImageBitmap
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.ui.fishing.fishingResultAutoDismiss
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The fishing screen: the opening JSON sets the round up ([InitFishingObjectsSuspend]); the rod
 * button casts and sets the hook ([HookAFishSuspend]) and starts the progress window
 * ([StartWindowWithProgressSuspend]), each pull of the line adds the round's speed to the progress,
 * and at 100 the catch is shown for 3 s, then the screen goes. The bait buttons show their
 * descriptions. [fishingState] is what the buttons and the bar show, made from [progressState].
 */
class FishingViewModel(
    val fishingController: FishingScreen,
    override val localNotification: LocalNotification,
    private val application: Application,
) : BaseViewModel<FishingUiState>() {

    private val _uiState = MutableStateFlow(FishingUiState())
    override val uiState: StateFlow<FishingUiState> = _uiState.asStateFlow()

    val progressState = MutableStateFlow(FishingProgressState())

    private val _fishingState = MutableStateFlow(FishingState())
    val fishingState: StateFlow<FishingState> = _fishingState.asStateFlow()

    val invItemsState = MutableStateFlow<List<InvItems>>(emptyList())

    /** The float's wait in the water (the opening JSON's fishingTime). */
    val time: Flow<Long> = progressState.map { it.fishingTime }

    /** Bait 0, tackle 1 and fish 2, with their renders. */
    private val items = arrayOfNulls<FishingBaitObj>(3)

    private var fishing = false

    fun initFishingObjects(invItems: List<InvItems>, json: JSONObject) = launchInScope {
        InitFishingObjectsSuspend(this@FishingViewModel, invItems, json).invokeSuspend()
        if (progressState.value.kind == 1) _uiState.update { it.copy(phase = 1) }
        updateFishingState()
    }

    /** Asks the engine to render the inventory [item]'s model for [obj] in [slot]. */
    fun addItemImage(obj: FishingBaitObj, slot: Int, item: InvItems) {
        GameRender.getInstance().RequestRender(
            0, item.modelid, item.modelid, 0, 0, 0f, 0f, 0f, item.zoom ?: 1f,
        ) { _, bitmap ->
            items[slot] = obj.copy(bitmapRender = bitmap.asImageBitmap())
            updateFishingState()
        }
    }

    fun isFishing(): Boolean = fishing

    /** The fish is out: the catch is shown. */
    fun finishFishing() {
        fishing = false
        val fish = items[2] ?: FishingBaitObj()
        _uiState.update {
            it.copy(phase = 3, fishName = fish.title, firstPhrase = strings()[0], secondPhrase = fish.description, bait = fish)
        }
    }

    fun updateFishingState() {
        val progress = progressState.value
        _fishingState.value = FishingState(
            bait = items[0],
            secondBait = items[1],
            baitSelected = progress.isShowBaitDescription,
            secondBaitSelected = progress.isShowTackleDescription,
            isCasting = progress.kind >= 2,
            isReeling = progress.kind == 3,
            // The bar's indicator runs over the half circle: 0..100 is 0..180 degrees.
            progress = progress.progress * 1.8f,
            progressTotal = progress.progress.toInt().coerceIn(0, 100),
            time = progress.fishingTime,
        )
    }

    /** The line is back in the water, the round at its start. */
    fun resetHook() {
        fishing = false
        progressState.update { it.copy(kind = 1, progress = 0f, progressSpeed = 0f, isBiteActive = false) }
        updateFishingState()
    }

    fun showError(message: String) = localNotification.show(message)

    fun strings(): List<String> = application.resources.getStringArray(R.array.fishing_messages).toList()

    /** The rod button: casts and sets the hook, then the progress window runs. */
    fun onStart() {
        val wasFishing = isFishing()
        launchInScope { HookAFishSuspend(wasFishing, this@FishingViewModel).invokeSuspend() }
        if (wasFishing) return
        fishing = true
        progressState.update { it.copy(kind = 2) }
        updateFishingState()
        launchInScope { StartWindowWithProgressSuspend(this@FishingViewModel).invokeSuspend() }
    }

    /** A pull of the line: the progress grows by the round's speed. */
    fun onCast() {
        progressState.update { it.copy(progress = (it.progress + it.speed).coerceAtMost(100f)) }
        updateFishingState()
    }

    /** The bait button: shows or hides the bait's description. */
    fun onReel() = launchInScope {
        ShowBaitDescriptionSuspend(this@FishingViewModel, !progressState.value.isShowBaitDescription).invokeSuspend()
        updateFishingState()
    }

    /** The tackle button: shows or hides the tackle's description. */
    fun onFinish() = launchInScope {
        ShowTackleDescriptionSuspend(this@FishingViewModel, !progressState.value.isShowTackleDescription).invokeSuspend()
        updateFishingState()
    }

    /** The float has settled in the water. */
    fun onReset() = resetHook()

    /** The catch stays on the screen for 3 s. */
    fun close() = launchInScope { fishingResultAutoDismiss(this@FishingViewModel) }

    fun launchCloseAction() = fishingController.close()

    fun onResultTimeout() = onCloseClick()

    fun onActionClick() = onStart()

    fun onCloseClick() {
        launchCloseAction()
        _uiState.update { it.copy(isVisible = false) }
    }
}
