/*
 * Applies server JSON messages to the JalriVia screen state held by the view model. updateJson
 * chooses a branch by the integer "t": types 1 and 2 recompute level, upgrade cost, norm states
 * and the stage image, type 5 refreshes the one block picked by "b", and type 6 triggers a
 * confirmation callback. Each branch first derives new values from a snapshot of uiState.value and
 * then writes them together through commit, so observers see one combined change rather than
 * partial updates. The tasks block passes its level results to finishTasksUpdate, which also
 * rebuilds the task lists and performs that branch's single write.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.AppLogger.logError
import com.norvavex.bronline.game.core.utils.attachment.task.CommonTasksServerModel
import com.norvavex.bronline.game.gui.jalrivia.model.JalriViaRatingServerModel
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.toBoolean
import app.image.ImageModel
import kotlinx.coroutines.flow.update
import bonus.BonusReward
import bonus.HolidayEventsNormState
import extensions.orZero
import org.json.JSONArray
import org.json.JSONObject
import rarity.CaseRarity
import rating.HolidayEventsRatingItem
import app.ui.tabs.TabType
import tasks.TalmeTixTaskItem
import tasks.TalmeTixTaskState

/** Applies one state change to the flow, retrying until the compare-and-set succeeds. */
private fun JalriViaViewModel.commit(transform: (JalriViaState) -> JalriViaState) {
    // MutableStateFlow.update may call transform more than once under contention, so callers pass
    // pure copy lambdas that only build a new state from the one given.
    _uiState.update(transform)
}

/** Parses every object of the array into [T]; objects that fail to parse are reported and skipped. */
private inline fun <reified T> JSONArray.toDataClassList(): List<T>? {
    return try {
        val result = ArrayList<T>()
        for (index in 0 until length()) {
            // Entries that are not JSON objects give null here and are skipped silently, without
            // the Crashlytics report that parse failures get.
            val item = optJSONObject(index) ?: continue
            val parsed: T? = try {
                // The reified T is needed to hand a concrete class to Gson; each element is
                // re-serialised to a string and parsed on its own, so one bad entry does not drop
                // the rest.
                com.google.gson.Gson().fromJson(item.toString().trim(), T::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().apply {
                    log(e.toString())
                    recordException(e)
                }
                null
            }
            // parsed is null only when the catch above ran, so the list keeps the parsed items in
            // array order.
            if (parsed != null) {
                result.add(parsed)
            }
        }
        result
    } catch (e: Exception) {
        logError("JSONArray.toDataClassList ", e.message)
        null
    }
}

@Suppress("LongMethod", "CyclomaticComplexMethod")
internal suspend fun JalriViaViewModel.updateJson(jsonObject: JSONObject) {
    // optInt returns 0 when "t" is missing or not numeric, and no branch handles 0, so such a
    // message changes nothing.
    when (jsonObject.optInt("t")) {
        // обновление уровня с баннером
        2 -> {
            // A missing "a" becomes -1; only positive ids continue, so with 0 or no id the level
            // is not updated and the banner is not set.
            val id = jsonObject.optInt("a", -1)
            if (id > 0) {
                // The banner found for this id is stored as updateBanner in the same commit as the
                // level change.
                val eventBanner = getUpgradeInfo(
                    currentId = id
                )

                val currentLevel = uiState.value.currentLevel
                val receivedLevel = jsonObject.optInt("d", -1)
                // A missing "d" keeps the current level, and any value from 0 upward replaces it.
                // Example: current 3 with no "d" stays 3; "d" = 5 gives 5.
                val newLevel = receivedLevel.takeIf { it > -1 } ?: currentLevel
                // The cost shown is for the level after the new one: newLevel 5 asks getLevelCost
                // for 6.
                val newFutureLevel = newLevel + 1
                val isFutureNormAvailable = jsonObject.optInt("ln").toBoolean()
                val newRequireCoins = getLevelCost(newFutureLevel)
                // A missing or negative "do" keeps the previous total rather than writing -1.
                val newTotalCommonRequire = jsonObject.optInt("do", -1).takeIf { it > -1 }
                    ?: uiState.value.commonTotalRequiredCoins
                // Norm states are rebuilt only when the level rose. Example: current 3, received
                // 5, "ln" set: norms above 5 become NORM_NOT_RECEIVED, level 5 NORM_AVAILABLE, and
                // levels 5 and below... only 5 and under are otherwise NORM_RECEIVED; with "ln"
                // unset, level 5 is NORM_RECEIVED too.
                val newNorms = if (receivedLevel > currentLevel) {
                    uiState.value.norms.map { bonusReward ->
                        bonusReward.copy(
                            levelStatus = when {
                                // уровень который пришел - нельзя получить
                                receivedLevel < bonusReward.level -> {
                                    HolidayEventsNormState.NORM_NOT_RECEIVED
                                }

                                // уровень который пришел - можно получить
                                receivedLevel == bonusReward.level -> {
                                    if (isFutureNormAvailable) {
                                        HolidayEventsNormState.NORM_AVAILABLE
                                    } else {
                                        HolidayEventsNormState.NORM_RECEIVED
                                    }
                                }

                                // уровень который пришел - выше для этого уровня - все уже получено
                                else -> {
                                    HolidayEventsNormState.NORM_RECEIVED
                                }
                            }
                        )
                    }
                } else {
                    uiState.value.norms
                }
                // The stage image is recomputed only on a level increase, from the settings whose
                // id is the MAIN tab, or default settings when none match; getStageBitmap receives
                // both old and new progress and the current image.
                val loadedBitmap = if (receivedLevel > currentLevel) {
                    val objectsForLevels = uiState.value.eventSettings.firstOrNull {
                        it.id == TabType.MAIN.value
                    } ?: JalriViaSettings()

                    getStageBitmap(
                        stageBounds = objectsForLevels.objectGrades,
                        progress = receivedLevel,
                        previousProgress = currentLevel,
                        images = objectsForLevels.objectImages,
                        currentBitmap = uiState.value.futureImage
                    )
                } else {
                    uiState.value.futureImage
                }

                // All derived values go in one copy, so the level, cost and norms on screen stay
                // consistent with each other.
                commit {
                    it.copy(
                        currentLevel = newLevel,
                        updateBannerId = id,
                        futureImage = loadedBitmap,
                        coinsToUpgrade = newRequireCoins,
                        commonTotalRequiredCoins = newTotalCommonRequire,
                        norms = newNorms,
                        updateBanner = eventBanner
                    )
                }
            }
        }

        // загружены нормы
        1 -> {
            // Same derivation as type 2, but it needs no banner id and leaves updateBannerId and
            // updateBanner untouched.
            val currentLevel = uiState.value.currentLevel
            val receivedLevel = jsonObject.optInt("d", -1)
            val newLevel = receivedLevel.takeIf { it > -1 } ?: currentLevel
            val newFutureLevel = newLevel + 1
            val isFutureNormAvailable = jsonObject.optInt("ln").toBoolean()
            val newRequireCoins = getLevelCost(newFutureLevel)
            val newTotalCommonRequire = jsonObject.optInt("do", -1).takeIf { it > -1 }
                ?: uiState.value.commonTotalRequiredCoins
            val newNorms = if (receivedLevel > currentLevel) {
                uiState.value.norms.map { bonusReward ->
                    bonusReward.copy(
                        levelStatus = when {
                            // уровень который пришел - нельзя получить
                            receivedLevel < bonusReward.level -> {
                                HolidayEventsNormState.NORM_NOT_RECEIVED
                            }

                            // уровень который пришел - можно получить
                            receivedLevel == bonusReward.level -> {
                                if (isFutureNormAvailable) {
                                    HolidayEventsNormState.NORM_AVAILABLE
                                } else {
                                    HolidayEventsNormState.NORM_RECEIVED
                                }
                            }

                            // уровень который пришел - выше для этого уровня - все уже получено
                            else -> {
                                HolidayEventsNormState.NORM_RECEIVED
                            }
                        }
                    )
                }
            } else {
                uiState.value.norms
            }
            val loadedBitmap = if (receivedLevel > currentLevel) {
                val objectsForLevels = uiState.value.eventSettings.firstOrNull {
                    it.id == TabType.MAIN.value
                } ?: JalriViaSettings()

                getStageBitmap(
                    stageBounds = objectsForLevels.objectGrades,
                    progress = receivedLevel,
                    previousProgress = currentLevel,
                    images = objectsForLevels.objectImages,
                    currentBitmap = uiState.value.futureImage
                )
            } else {
                uiState.value.futureImage
            }

            // One write with the recomputed level, image, cost, total and norms.
            commit {
                it.copy(
                    currentLevel = newLevel,
                    futureImage = loadedBitmap,
                    coinsToUpgrade = newRequireCoins,
                    commonTotalRequiredCoins = newTotalCommonRequire,
                    norms = newNorms
                )
            }
        }

        // обновление отдельного блока ивента
        5 -> {
            // Block ids other than RATING, TASKS and GAMES fall through every branch and leave the
            // state as it was.
            val savedBlock = jsonObject.optInt("b")

            if (savedBlock == TabType.RATING.value) {
                // The player's own place is taken from "m"; it is 0 when the key is missing.
                val myPlace = jsonObject.optInt("m")
                val jsonArray = jsonObject.optJSONArray("j")

                // массив с моими топами
                val rating = jsonArray?.toDataClassList<JalriViaRatingServerModel>()
                val rewards = uiState.value.ratingRewards

                // Places come from array position, so the server's order is the ranking: the third
                // entry gets place 3 and the reward whose id is 3.
                val ratingFull = rating?.mapIndexed { index, item ->
                    val place = index + 1
                    val rew = rewards.firstOrNull { reward ->
                        reward.id == place
                    }

                    // With no reward for a place, the image name and label are empty strings and
                    // the rarity is built from 0 via orZero.
                    HolidayEventsRatingItem(
                        name = item.nickname,
                        points = item.points,
                        place = place,
                        image = ImageModel(
                            id = place,
                            imageName = rew?.imageName.orEmpty(),
                            name = rew?.name.orEmpty()
                        ),
                        rarityType = CaseRarity.fromRarity(rew?.rarity.orZero())
                    )
                }

                /* достаю заранее загруженные картинки в список с топом из наград */
                commit {
                    it.copy(
                        ratingPlaces = ratingFull ?: emptyList(),
                        myRatingPlace = myPlace
                    )
                }

            } else if (savedBlock == TabType.TASKS.value) {
                // The level, norms and image are derived the same way as in types 1 and 2; cost,
                // total and the write are left to finishTasksUpdate so the tasks branch commits
                // only once.
                val currentLevel = uiState.value.currentLevel
                val receivedLevel = jsonObject.optInt("d", -1)
                val newLevel = receivedLevel.takeIf { it > -1 } ?: currentLevel
                val newFutureLevel = newLevel + 1
                val isFutureNormAvailable = jsonObject.optInt("ln").toBoolean()
                val newNorms = if (receivedLevel > currentLevel) {
                    uiState.value.norms.map { bonusReward ->
                        bonusReward.copy(
                            levelStatus = when {
                                // уровень который пришел - нельзя получить
                                receivedLevel < bonusReward.level -> {
                                    HolidayEventsNormState.NORM_NOT_RECEIVED
                                }

                                // уровень который пришел - можно получить
                                receivedLevel == bonusReward.level -> {
                                    if (isFutureNormAvailable) {
                                        HolidayEventsNormState.NORM_AVAILABLE
                                    } else {
                                        HolidayEventsNormState.NORM_RECEIVED
                                    }
                                }

                                // уровень который пришел - выше для этого уровня - все уже получено
                                else -> {
                                    HolidayEventsNormState.NORM_RECEIVED
                                }
                            }
                        )
                    }
                } else {
                    uiState.value.norms
                }
                val loadedBitmap = if (receivedLevel > currentLevel) {
                    val objectsForLevels = uiState.value.eventSettings.firstOrNull {
                        it.id == TabType.MAIN.value
                    } ?: JalriViaSettings()

                    getStageBitmap(
                        stageBounds = objectsForLevels.objectGrades,
                        progress = receivedLevel,
                        previousProgress = currentLevel,
                        images = objectsForLevels.objectImages,
                        currentBitmap = uiState.value.futureImage
                    )
                } else {
                    uiState.value.futureImage
                }

                finishTasksUpdate(
                    jsonObject = jsonObject,
                    bitmapIn = loadedBitmap,
                    newLevel = newLevel,
                    newFutureLevel = newFutureLevel,
                    newNorms = newNorms
                )
            } else if (savedBlock == TabType.GAMES.value) {
                // количество игроков в очереди
                val countAliveInGame = jsonObject.optInt("m", -1)
                // A count of 0 still shows the queue text, since only negative values hide it.
                if (countAliveInGame > -1) {
                    val liveInGameStr = stringResource.format(
                        R.string.holiday_events_players_in_queue, countAliveInGame
                    )
                    commit {
                        it.copy(textInQueue = liveInGameStr, isShowTextInQueue = true)
                    }
                } else {
                    commit {
                        it.copy(isShowTextInQueue = false)
                    }
                }
            }
        }

        // действие выполняется только при положительном статусе
        6 -> {
            // A missing "s" reads as 0, passed to the same toBoolean check as a real value.
            val status = jsonObject.optInt("s")

            if (status.toBoolean()) {
                onStatusConfirmed()
            }
        }
    }
}

/**
 * Turns the "tk" task statuses into the active and not-active task lists, sets the tasks tab
 * button and its flags, and commits them in one write together with the level data computed by the
 * caller.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
private suspend fun JalriViaViewModel.finishTasksUpdate(
    jsonObject: JSONObject,
    bitmapIn: Bitmap?,
    newLevel: Int,
    newFutureLevel: Int,
    newNorms: List<BonusReward>
) {
    // Despite its name this holds the cost of newFutureLevel, and it is written to coinsToUpgrade.
    val currentLevel = getLevelCost(newFutureLevel)
    val newTotalCommonRequire = jsonObject.optInt("do", -1).takeIf { it > -1 }
        ?: uiState.value.commonTotalRequiredCoins
    // A missing or unparsable "tk" gives an empty list, which empties both task lists and turns
    // the tasks button off.
    val ratingFull = jsonObject.optJSONArray("tk")?.toDataClassList<CommonTasksServerModel>() ?: emptyList()

    // заполняем инфу по активным и неактивным заданиям (списки)
    val activeList = arrayListOf<TalmeTixTaskItem>()
    val notActiveList = arrayListOf<TalmeTixTaskItem>()

    // Server entries only carry id, status and progress; the text, award and count come from the
    // matching eventTasks entry.
    ratingFull.forEach { item ->
        val eventTask = uiState.value.eventTasks.firstOrNull { it.id == item.id }

        // Server tasks with no matching entry in eventTasks are dropped.
        if (eventTask != null) {
            val taskItem = TalmeTixTaskItem(
                id = eventTask.id,
                state = TalmeTixTaskState.fromValue(item.status),
                typeBtn = if (item.status == TalmeTixTaskState.TRACK_STATE.value) {
                    eventTask.typeBtn
                } else {
                    0
                },
                description = eventTask.description,
                requirementDescription = buildAnnotatedString {
                    append(eventTask.requirementDescription)
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(Font(R.font.montserrat_bold))
                        )
                    ) {
                        append(item.progress.toString())
                        append(stringResource.getString(R.string.common_slash))
                        append(eventTask.count.toString())
                    }
                },
                filterType = eventTask.typeId,
                award = eventTask.award,
                notActive = eventTask.notActive.toBoolean(),
                requireCount = eventTask.count
            )

            // Tasks are split by typeId, not by their notActive field.
            if (eventTask.typeId.toBoolean()) {
                notActiveList.add(taskItem)
            } else {
                activeList.add(taskItem)
            }
        }
    }

    // Each flag is true when at least one task in its list is in GET_STATE, that is, ready to
    // collect.
    val isHasGetActive = activeList.isNotEmpty() && activeList.any { it.state == TalmeTixTaskState.GET_STATE }
    val isHasGetNotActive = notActiveList.isNotEmpty() && notActiveList.any { it.state == TalmeTixTaskState.GET_STATE }

    // если имеется хоть один таск который можно забрать - активируем кнопку
    val newCategoryItems = uiState.value.categories.map {
        if (it.id == TabType.TASKS.value) {
            it.copy(stateBtn = isHasGetActive || isHasGetNotActive)
        } else {
            it
        }
    }

    // sortedBy is stable, so tasks with the same state value keep the server's order.
    val activeListSorted = activeList.sortedBy { it.state.value }
    val notActiveListSorted = notActiveList.sortedBy { it.state.value }

    // One write covers the task lists, button state, flags and the level, image, cost, norms and
    // total passed in by updateJson.
    commit {
        it.copy(
            tasksActive = activeListSorted,
            tasksNotActive = notActiveListSorted,
            categories = newCategoryItems,
            hasToGetActiveTask = isHasGetActive,
            hasToGetNotActiveTask = isHasGetNotActive,
            futureImage = bitmapIn,
            currentLevel = newLevel,
            coinsToUpgrade = currentLevel,
            norms = newNorms,
            commonTotalRequiredCoins = newTotalCommonRequire
        )
    }
}
