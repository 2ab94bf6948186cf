package com.norvavex.bronline.game.gui.electric.viewmodel

import com.norvavex.bronline.game.core.JNIStringHelper
import com.norvavex.bronline.game.gui.electric.model.ElectricInstructionsAndHintsModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Parses the mini-game data and the hints from [json] into the UI state.
 *
 * @param json A JSON object containing keys: "mg" (mini game) and "hi" (hints).
 */
suspend fun ElectricViewModel.initJsonCoroutine(json: JSONObject) {
    // A missing or unparsable "mg" gives 0.
    val mg = json.optInt("mg", 0)
    // A missing or non-array "hi" leaves the hints empty.
    val hi = json.optJSONArray("hi")?.let { jsonArray ->
        try {
            List(jsonArray.length()) { i ->
                jsonArray.optJSONObject(i)?.let {
                    val cleanJson = it.toString().trim()
                    // An entry that fails to parse is reported to Crashlytics and skipped; the
                    // rest are kept.
                    try {
                        com.google.gson.Gson().fromJson(cleanJson, ElectricInstructionsAndHintsModel::class.java)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().apply {
                            log(e.toString())
                            recordException(e)
                        }
                        null
                    }
                }
            }.filterNotNull()
        } catch (e: Exception) {
            // Any other failure while building the list discards all hints.
            JNIStringHelper.logMessage("JSONArray.toDataClassList ", e.message)
            emptyList()
        }
    } ?: emptyList()

    // Atomically apply parsed data to UI state
    mutableUiState.update { state ->
        state.copy(miniGame = mg, hintsAndInstructions = hi, isLoading = false)
    }
}
