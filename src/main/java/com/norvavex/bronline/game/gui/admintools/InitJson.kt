/*
 * Reads a JSON message and writes the matching fields into the view model's UI state, with the "t"
 * key choosing the branch. Type 1 loads the player id and name plus an info list that Gson parses
 * item by item. Type 3 loads the id, name and report text, and type 6 sets only the screen type.
 * Branches 3 and 6 call JNILib.toggleDrawing2dStuff(true) before updating the state, and any other
 * type changes nothing.
 */
package com.norvavex.bronline.game.gui.admintools

import android.annotation.SuppressLint
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger.logError
import extensions.isNotNullOrZero
import com.norvavex.bronline.game.gui.admintools.model.ATPlayerInfoItemModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Парсит JSON данные и обновляет состояние UI.
 *
 */
internal class InitJson(
    private val json: JSONObject,
    private val viewModel: AdminToolsViewModel,
) {

    @SuppressLint("LogNotTimber")
    fun invoke() {
        // optInt yields 0 when "t" is absent or not numeric.
        val screenType = json.optInt("t")

        if (!screenType.isNotNullOrZero()) {
            return
        }

        when (screenType) {
            1 -> {
                val playerId = json.optInt("id")
                val playerName = json.optString("pn")
                // A missing or non-array "pi" gives null from optJSONArray, and the elvis below
                // turns it into an empty list.
                val playerInfo = json.optJSONArray("pi")?.let { array ->
                    try {
                        val items = ArrayList<ATPlayerInfoItemModel>()
                        for (i in 0 until array.length()) {
                            val item = array.optJSONObject(i)
                            // Entries that are not JSON objects come back null from optJSONObject
                            // and are skipped.
                            if (item != null) {
                                // Элемент, который не удалось разобрать, пропускается
                                val model = try {
                                    Gson().fromJson(item.toString().trim(), ATPlayerInfoItemModel::class.java)
                                } catch (e: Exception) {
                                    // A failed element is logged and recorded to Crashlytics, then
                                    // dropped while the rest of the list is still built.
                                    val crashlytics = FirebaseCrashlytics.getInstance()
                                    crashlytics.log(e.toString())
                                    crashlytics.recordException(e)
                                    null
                                }
                                if (model != null) {
                                    items.add(model)
                                }
                            }
                        }
                        items
                    } catch (e: Exception) {
                        logError("JSONArray.toDataClassList ", e.message)
                        null
                    }
                } ?: emptyList()

                viewModel.mutableUiState.update {
                    it.copy(
                        screenType = 1,
                        playerId = playerId,
                        playerName = playerName,
                        playerInfoList = playerInfo
                    )
                }
            }

            3 -> {
                JNILib.toggleDrawing2dStuff(true)

                val playerId = json.optInt("id")
                // For missing keys, optString gives an empty string and optInt gives 0, and these
                // still replace the previous values in the state.
                val playerName = json.optString("pn")
                val playerReport = json.optString("tr")

                viewModel.mutableUiState.update {
                    it.copy(
                        screenType = 3,
                        playerId = playerId,
                        playerName = playerName,
                        playerReport = playerReport
                    )
                }
            }

            6 -> {
                JNILib.toggleDrawing2dStuff(true)

                viewModel.mutableUiState.update {
                    it.copy(screenType = 6)
                }
            }
        }
    }
}
