/*
 * Applies one server JSON payload to the TalmeTix view model's UI state and picks the work by the
 * layout number it was built with. Layout 1 parses task progress and rebuilds the daily and weekly
 * task lists from the task templates already in the state. It also asks the view model for an
 * exchange request when the level rises. Layout 3 parses the rating list and the player's
 * position, and layout 4 passes the same payload to TalmeTixUpdateJsonImagesCoroutine. Layouts 1
 * and 3 read the current state first and write their results with a single mutableUiState.update.
 */
package com.norvavex.bronline.game.gui.talmetix.viewmodel

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import com.norvavex.bronline.game.core.utils.AppLogger as Logger
import com.norvavex.bronline.game.core.extension.launchInScope as launchCoroutine
import com.norvavex.bronline.game.core.utils.attachment.task.CommonTasksServerModel
import com.norvavex.bronline.game.gui.jalrivia.model.JalriViaRatingServerModel
import com.norvavex.bronline.game.model.remote.response.talmetix.LevelsInfo
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import extensions.getTimeUntil
import extensions.toBoolean as isTrue
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import rating.HolidayEventsRatingItem
import app.res.FontRes
import app.res.StringRes
import session.AppSession
import tasks.TalmeTixTaskItem
import tasks.TalmeTixTaskState

/**
 * All inputs are fixed at construction; bpRewards and listOfAwardsTypes are used only by the
 * layout 4 branch, which forwards them unchanged.
 */
internal class TalmeTixUpdateJsonCoroutine(
    private val currentLayout: Int,
    private val viewModel: TalmeTixMainViewModel,
    private val json: JSONObject,
    private val bpRewards: List<LevelsInfo>?,
    private val listOfAwardsTypes: List<BpRewardsAwardsDto>
) {

    /**
     * Dispatches on currentLayout; values other than 1, 3 and 4 match no branch and leave the
     * state untouched.
     */
    suspend fun run() {
        when (currentLayout) {
            1 -> {
                // Both derived values use the level from before this payload is applied. Level 5
                // gives confirmLevel 4 and layout 0, while level 0 gives confirmLevel 0 and keeps
                // layout 1. The new level parsed below does not feed into them.
                val newConfirmLevel = if (viewModel.uiState.value.level > 0) {
                    viewModel.uiState.value.level - 1
                } else {
                    0
                }

                val newLayout = if (viewModel.uiState.value.level > 0) {
                    0
                } else {
                    currentLayout
                }

                // Timer text from the server time, or the one already shown
                val statusText = json.optInt("tm", -1).takeIf { it >= 0 }?.getTimeUntil(
                    dateTimeFormat = AppSession.getInstance().getCurrentStringLanguage()
                ) ?: viewModel.mutableUiState.value.statusText

                // Task progress sent by the server; broken entries are skipped
                val tasks = json.optJSONArray("tk")?.let { array ->
                    try {
                        // Entries that are not objects are skipped, and each entry Gson cannot map
                        // is reported to Crashlytics and dropped, so one bad task does not lose
                        // the rest. Any other failure logs an error, and the whole list then falls
                        // back to empty.
                        val result = arrayListOf<CommonTasksServerModel>()
                        for (index in 0 until array.length()) {
                            val item = array.optJSONObject(index) ?: continue
                            val model = try {
                                Gson().fromJson(item.toString().trim(), CommonTasksServerModel::class.java)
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
                        result
                    } catch (e: Exception) {
                        Logger.logError("JSONArray.toDataClassList ", e.message)
                        null
                    }
                } ?: emptyList()
                val dailyTasks = arrayListOf<TalmeTixTaskItem>()
                val weeklyTasks = arrayListOf<TalmeTixTaskItem>()

                // Missing lv or ec keys keep the current values, so a payload without them cannot
                // change the level or trigger the exchange request below.
                val newLevel = json.optInt("lv", viewModel.uiState.value.level)
                val newExchangeCount = json.optInt("ec", viewModel.uiState.value.exchangeCount)

                // This compares against the level before the state update, so the request is sent
                // only when the level goes up.
                if (newLevel > viewModel.uiState.value.level) {
                    viewModel.sendExchangeTask(
                        lvl = newExchangeCount,
                        exchange = newLevel
                    )
                }

                // Only server entries whose id matches a task template already in uiState.tasks
                // produce an item, and unknown ids are dropped. Both lists are rebuilt from
                // scratch for each payload, so a task absent from tk disappears from both status
                // lists.
                tasks.forEach { serverModel ->
                    viewModel.mutableUiState.value.tasks.firstOrNull { it.id == serverModel.id }?.let { taskItem ->
                        val progressAnnotationString = buildAnnotatedString {
                            append(taskItem.requirementDescription)
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    fontFamily = FontFamily(Font(FontRes.montserrat_bold))
                                )
                            ) {
                                append(serverModel.progress.toString())
                                append(viewModel.stringResource.getString(StringRes.common_slash))
                                append(taskItem.count.toString())
                            }
                        }

                        // The template's button type is kept only while the server status equals
                        // the track state; every other status replaces it with 0.
                        val btnsAlpha = if (serverModel.status == TalmeTixTaskState.TRACK_STATE.value) {
                            taskItem.typeBtn
                        } else 0

                        // typeId 3 marks weekly tasks: it selects the weekly reward here and the
                        // weekly list below, and every other typeId is treated as daily. A null
                        // properties object leaves serverData null.
                        val taskReward = when (taskItem.typeId) {
                            3 -> {
                                viewModel.uiState.value.properties?.weaklyTasksReward
                            }
                            else -> {
                                viewModel.uiState.value.properties?.dailyTasksReward
                            }
                        }

                        TalmeTixTaskItem(
                            notActive = taskItem.notActive.isTrue(),
                            id = taskItem.id,
                            filterType = taskItem.typeId,
                            description = taskItem.description,
                            requirementDescription = progressAnnotationString,
                            requireCount = taskItem.count,
                            award = taskItem.award,
                            serverData = taskReward,
                            state = TalmeTixTaskState.fromValue(serverModel.status),
                            typeBtn = btnsAlpha
                        ).apply {
                            when (taskItem.typeId) {
                                3 -> weeklyTasks.add(this)
                                else -> dailyTasks.add(this)
                            }
                        }
                    }
                }


                // sortedWith is a stable sort, so tasks with equal state keep the order they had
                // in tk.
                val dailyTasksStatus = dailyTasks.sortedWith(TalmeTixDailyTaskComparator<TalmeTixTaskItem>())
                    .toList()

                val weeklyTasksStatus = weeklyTasks.sortedWith(TalmeTixWeeklyTaskComparator<TalmeTixTaskItem>())
                    .toList()

                // Every value is computed before update, so the lambda only copies; update may
                // rerun it if the state changed concurrently, which does no harm for a plain copy.
                viewModel.mutableUiState.update { prev ->
                    prev.copy(
                        level = newLevel,
                        layoutState = newLayout,
                        exchangeCount = newExchangeCount,
                        dailyTaskStatus = dailyTasksStatus,
                        weeklyTaskStatus = weeklyTasksStatus,
                        statusText = statusText,
                        confirmLevel = newConfirmLevel
                    )
                }
            }
            3 -> {
                // Same confirmLevel and layout rule as in layout 1, again based on the current
                // level, because this branch reads no level from the payload.
                val newConfirmLevel = if (viewModel.uiState.value.level > 0) {
                    viewModel.uiState.value.level - 1
                } else {
                    0
                }

                val newLayout = if (viewModel.uiState.value.level > 0) {
                    0
                } else {
                    currentLayout
                }

                // optInt returns 0 when m is missing or not a number, and the player position then
                // becomes 0.
                val pos = json.optInt("m")
                // Uses the same per-entry parsing as the tasks above; a missing j array or an
                // outer failure yields null, which turns into an empty rating below.
                val ratingServerModels = json.optJSONArray("j")?.let { array ->
                    try {
                        val result = arrayListOf<JalriViaRatingServerModel>()
                        for (index in 0 until array.length()) {
                            val item = array.optJSONObject(index) ?: continue
                            val model = try {
                                Gson().fromJson(item.toString().trim(), JalriViaRatingServerModel::class.java)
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
                        result
                    } catch (e: Exception) {
                        Logger.logError("JSONArray.toDataClassList ", e.message)
                        null
                    }
                }
                // Positions in the rating start at 1
                val rating = ratingServerModels?.mapIndexed { index, model ->
                    HolidayEventsRatingItem(model.nickname, model.points, index + 1)
                } ?: emptyList()

                // Level, task lists and status text stay as they are; only the rating fields,
                // layout and confirmLevel change.
                viewModel.mutableUiState.update { prev ->
                    prev.copy(
                        layoutState = newLayout,
                        ratingItems = rating,
                        playerPosition = pos,
                        confirmLevel = newConfirmLevel
                    )
                }
            }
            4 -> {
                // This branch leaves layoutState and confirmLevel unchanged and runs the banner
                // work in TalmeTixUpdateJsonImagesCoroutine, launched through the view model's
                // launchCoroutine with the same payload.
                viewModel.launchCoroutine {
                    TalmeTixUpdateJsonImagesCoroutine(
                        json = json,
                        viewModel = viewModel,
                        bpRewards = bpRewards,
                        listOfAwardsTypes = listOfAwardsTypes
                    ).run()
                }
            }
        }
    }
}
