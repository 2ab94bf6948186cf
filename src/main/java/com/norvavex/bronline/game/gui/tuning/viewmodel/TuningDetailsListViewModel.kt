package com.norvavex.bronline.game.gui.tuning.viewmodel

import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj
import com.norvavex.bronline.game.gui.tuning.data.TuneObj
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONArray
import org.json.JSONObject
import tuningjson.ActionsWithJSON

/**
 * The tuning parts set by a selector (ids 22..30, menu entries whose `opensType` is 0): the value
 * chosen for each, the part whose selector is open, and the state price "j" with the tier-2 tune
 * cost it gives; the presents (the archive's tunes) and the one the engine gives ("p"), shown in
 * [com.norvavex.bronline.game.gui.tuning.ui.DialogOpeningBox]; the parts' statuses the engine
 * gives (pairs of id and status), shown by [com.norvavex.bronline.game.gui.tuning.ui.UILayoutTuningDiagnostics].
 */
class TuningDetailsListViewModel(
    private val actionsWithJson: ActionsWithJSON,
) : ViewModel() {
    private val selectors = (22..30).associateWith { MutableStateFlow(0) }
    private val openedSelector = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** The part whose selector is open; -1 before any. */
    var currentSelectorId = -1
        private set

    val gosCostState = MutableStateFlow(0)
    val tuneCostState = MutableStateFlow(0)

    val presentsState = MutableStateFlow<List<TuneObj>>(emptyList())

    /** The first two words of the given present's description. */
    val newPresentState = MutableStateFlow<List<String>>(emptyList())

    /** The presents in the open box. */
    val listFlow = MutableStateFlow<List<TuneObj>>(emptyList())

    /** The present in the open box; null while no box is open. */
    val tune = MutableStateFlow<TuneObj?>(null)

    fun selectorFlow22(): Flow<Int> = selectors.getValue(22)
    fun selectorFlow23(): Flow<Int> = selectors.getValue(23)
    fun selectorFlow24(): Flow<Int> = selectors.getValue(24)
    fun selectorFlow25(): Flow<Int> = selectors.getValue(25)
    fun selectorFlow26(): Flow<Int> = selectors.getValue(26)
    fun selectorFlow27(): Flow<Int> = selectors.getValue(27)
    fun selectorFlow28(): Flow<Int> = selectors.getValue(28)
    fun selectorFlow29(): Flow<Int> = selectors.getValue(29)
    fun selectorFlow30(): Flow<Int> = selectors.getValue(30)

    /** Each part whose selector opens. */
    fun getOpenedSelectorFlow(): SharedFlow<Int> = openedSelector

    suspend fun setAllSelectors(tuningType: TuneGuiNodeObj, currentTuneId: Int) =
        SetAllSelectorsContinuation(this, tuningType, currentTuneId).run()

    fun applyAllSelectors(tuningType: TuneGuiNodeObj, carId: Int) {
        currentSelectorId = tuningType.id
        openedSelector.tryEmit(tuningType.id)
    }

    suspend fun setCurrentSelector(selector: Int) = SetCurrentSelectorContinuation(selector, this).run()

    /** Sets the open part to [selector] and shows it on the car. */
    fun applySelector(selector: Int) {
        selectors[currentSelectorId]?.value = selector
        actionsWithJson.setSelector(currentSelectorId, selector)
    }

    suspend fun setNewPresent(json: JSONObject?) = SetNewPresentContinuation(json, this).run()

    /** Puts [count] of the present "p" of [json] in the box, which opens. */
    fun handleNewPresent(json: JSONObject, count: Int) {
        val present = presentsState.value.find { it.id == json.optInt("p") } ?: return
        listFlow.value = List(count) { present }
        tune.value = present
    }

    fun openBox(presentId: Int) = actionsWithJson.openBox(presentId)

    fun closeBox() {
        tune.value = null
        listFlow.value = emptyList()
    }

    /** The engine's parts and statuses, as pairs of id and status. */
    val detailsFlow = MutableStateFlow<List<Int>>(emptyList())

    /** The tuning screen's parts, to be diagnosed. */
    val detailsState = MutableStateFlow<List<TuneGuiNodeObj>>(emptyList())

    private val diagnostics = MutableStateFlow<List<Pair<TuneGuiNodeObj, Int>>>(emptyList())

    var isBusy = false
        private set

    fun diagnosticsFlow(): Flow<List<Pair<TuneGuiNodeObj, Int>>> = diagnostics

    suspend fun setDetailsWithIdAndStatus(jsonArray: JSONArray?) = SetDetailsWithIdAndStatusContinuation(jsonArray, this).run()

    /** Each of the screen's parts that the engine gives a status for, with the status. */
    fun loadDetails() {
        isBusy = true
        val statuses = detailsFlow.value.chunked(2).filter { it.size == 2 }.associate { it[0] to it[1] }
        diagnostics.value = detailsState.value.mapNotNull { part -> statuses[part.id]?.let { part to it } }
        isBusy = false
    }

    /** The count of presents left in the box when the vinyl is reset. */
    val resetResult = MutableStateFlow<List<Int>>(emptyList())

    /** The presents in [list], counted. */
    fun tunedCount(list: List<TuneObj>): Int = list.size
}
