/*
 * Applies one JSON message to the admin tools view model's UI state. update reads the integers
 * "keyboard" and "t". When keyboard passes isValidValue, only isKeyboardCompact is toggled.
 * Otherwise, if t passes isValidValue and the interface is visible, a branch chosen by t copies
 * message fields, parsed lists and resource strings into mutableUiState. Every write goes through
 * mutableUiState.update with copy, so any field a branch doesn't name keeps its earlier value.
 * Several branches read the current state (category title resource, categoryId, player name and
 * id) before writing, so their result depends on what earlier messages left there.
 */
package com.norvavex.bronline.game.gui.admintools

import com.norvavex.bronline.game.core.utils.AppLogger.logError
import com.norvavex.bronline.game.gui.admintools.model.ATPlayerInfoItemModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import strings.getCategoryTitle
import utils.isValidValue

/**
 * Keeps nothing between calls, so calling update twice with the same message repeats the same
 * writes.
 */
class UpdateJsonCoroutine(private val viewModel: AdminToolsViewModel, private val json: JSONObject) {
    fun update(){
        val t = json.optInt("t")
        val keyboard = json.optInt("keyboard")
        // The keyboard branch wins: when keyboard passes isValidValue, t is ignored even if the
        // message also carries one.
        val dislocation = keyboard.isValidValue()
        // Visibility is read once here, before any branch writes state.
        val updateInterface = t.isValidValue() && viewModel.mutableUiState.value.isInterfaceVisible

        if (dislocation) {
            // Keyboard values that pass isValidValue but are neither 1 nor 9 leave the state
            // unchanged.
            when(keyboard) {
                1 -> {
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(isKeyboardCompact = false)
                    }
                }
                9 -> {
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(isKeyboardCompact = true)
                    }
                }
            }
        } else if (updateInterface) {
            // A t value with no branch here, for example 5, changes nothing.
            when (t) {
                1 -> {
                    // org.json optInt and optString return 0 and "" when the key is absent, so a
                    // message without "id" or "pn" stores those values.
                    val playerId = json.optInt("id")
                    val playerName = json.optString("pn")
                    val playerInfoArray = json.optJSONArray("pi")
                    val parsedList: List<ATPlayerInfoItemModel>? = if (playerInfoArray != null) {
                        try {
                            val result = ArrayList<ATPlayerInfoItemModel>()
                            for (index in 0 until playerInfoArray.length()) {
                                // Entries that are not JSON objects come back null and are skipped
                                // silently, with no Crashlytics report.
                                val item = playerInfoArray.optJSONObject(index)
                                if (item != null) {
                                    // Items that fail to parse are reported and skipped
                                    val model: ATPlayerInfoItemModel? = try {
                                        Gson().fromJson(item.toString().trim(), ATPlayerInfoItemModel::class.java)
                                    } catch (e: Exception) {
                                        val crashlytics = FirebaseCrashlytics.getInstance()
                                        crashlytics.log(e.toString())
                                        crashlytics.recordException(e)
                                        null
                                    }
                                    if (model != null) {
                                        result.add(model)
                                    }
                                }
                            }
                            result
                        } catch (e: Exception) {
                            // This catch only sees failures outside the per-item parse, and it
                            // drops every item collected so far.
                            logError("JSONArray.toDataClassList ", e.message)
                            null
                        }
                    } else {
                        null
                    }
                    val playerInfoList = parsedList ?: emptyList()
                    // punishmentTimeLabelResId is reset to 0 here, as in branches 3 and 6.
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t,
                            playerId = playerId,
                            playerName = playerName,
                            playerInfoList = playerInfoList,
                            punishmentTimeLabelResId = 0
                        )
                    }
                }
                2 -> {
                    // The title resource id is read from state before this update, so it belongs
                    // to the previous categoryId.
                    val templateList = viewModel.parseTemplateList(json)
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t,
                            categoryTitle = viewModel.stringResource.getCategoryTitle(t, viewModel.stringResource.getString(viewModel.mutableUiState.value.getCategoryTitleResId())),
                            templateList = templateList,
                            isShowTable = true,
                        )
                    }
                }
                3 -> {
                    val playerId = json.optInt("id")
                    val playerName = json.optString("pn")
                    val templateTitle = json.optString("tr")
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t,
                            playerId = playerId,
                            playerName = playerName,
                            templateTitle = templateTitle,
                            punishmentTimeLabelResId = 0
                        )
                    }
                }
                4 -> {
                    val templateList = viewModel.parseTemplateList(json)
                    // Branch 4 reads no "id" or "pn" itself. The title uses the player name and id
                    // left by an earlier branch 1 or 3, and "" with 0 if none ran.
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t,
                            categoryTitle = viewModel.stringResource.getCategoryTitle(t, playerName = viewModel.mutableUiState.value.playerName, playerId = viewModel.mutableUiState.value.playerId),
                            playerReport = viewModel.stringResource.getPlayerReport(t, null),
                            templateList = templateList,
                            isShowTable = true
                        )
                    }
                }
                // isShowTable is not touched here, so the table stays as the previous branch left
                // it.
                6 -> {
                    val templateList = viewModel.parseTemplateList(json)
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t,
                            punishmentTimeLabelResId = 0,
                            templateList = templateList
                        )
                    }
                }
                // Only categoryId changes. The lists, player fields and titles from earlier
                // messages remain.
                7 -> {
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t
                        )
                    }
                }
                8 -> {
                    val templateList = viewModel.parseTemplateList(json)
                    // The previous category's title is kept only when the stored categoryId passes
                    // isValidValue. Otherwise getCategoryTitle receives null.
                    val categoryTitle = viewModel.stringResource.getString(viewModel.mutableUiState.value.getCategoryTitleResId()).let { title ->
                        if (viewModel.mutableUiState.value.categoryId.isValidValue()) {
                            title
                        } else {
                            null
                        }
                    }
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t,
                            categoryTitle = viewModel.stringResource.getCategoryTitle(t, categoryTitle = categoryTitle),
                            templateList = templateList,
                            isShowTable = true
                        )
                    }
                }
                9 -> {
                    val templateFinishPosition = json.optInt("tf")
                    // Same title lookup as branch 8, but here the result feeds getPlayerReport
                    // instead of the category title.
                    val categoryTitle = viewModel.stringResource.getString(viewModel.mutableUiState.value.getCategoryTitleResId()).let { title ->
                        if (viewModel.mutableUiState.value.categoryId.isValidValue()) {
                            title
                        } else {
                            null
                        }
                    }
                    viewModel.mutableUiState.update { mutableState ->
                        mutableState.copy(
                            categoryId = t,
                            playerReport = viewModel.stringResource.getPlayerReport(t, categoryTitle)
                        )
                    }
                }
            }
        }
    }
}
