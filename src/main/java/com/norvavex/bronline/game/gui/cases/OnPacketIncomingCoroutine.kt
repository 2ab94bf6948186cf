/*
 * Applies an incoming cases packet to the screen state. It picks a branch by the integer "t" and,
 * in most branches, checks "s". Each branch reads the current mutableUiState snapshot and derives
 * new values with buildCaseUiModel, mergeBonusStatuses, calculateProgressFactors and findItemById.
 * It then writes them back in one update. Actions 1 and 3 both rebuild the selected case's price
 * model from its first two discount and cost entries. A null json or an unmatched "t" leaves state
 * unchanged. Arrays are decoded by parseDataClassList at the end of the file.
 */
package com.norvavex.bronline.game.gui.cases

import androidx.concurrent.futures.g_2
import app.actions.IntBooleanConverter
import model.CaseDialog
import model.CaseReward
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.extension.toStyledText
import com.norvavex.bronline.game.gui.cases.model.BonusRewardWithStatus
import com.norvavex.bronline.game.gui.cases.model.CaseWithStatusModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import numbers.isPercent
import numbers.isValid
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import app.res.StringRes
import androidx.compose.ui.text.AnnotatedString as TextValue

fun CasesViewModel.onPacketIncoming(json: JSONObject?) {
    json?.let { jsonObject ->
        val action = jsonObject.optInt("t")
        val state = jsonObject.optInt("s")

        when (action) {
            1 -> {
                // A missing "cb" array, or one the parser cannot read, becomes an empty list, so
                // mergeBonusStatuses always gets a non-null list.
                val bonusRewards = jsonObject.optJSONArray("cb")?.parseDataClassList<BonusRewardWithStatus>() ?: listOf()
                val collectionCount = jsonObject.optInt("bcc")
                // The selected case comes from the current snapshot and is written back unchanged
                // alongside the derived fields.
                val selectedCase = mutableUiState.value.selectedCase
                val listOfPercents = selectedCase.discount
                // Index 0 of discount and cost feeds the min pair and index 1 the max pair. A
                // missing slot gives 0, so discount [10] yields minPercent 10 and maxPercent 0.
                val minPercent = listOfPercents.getOrElse(0) { 0 }
                val minPercentValue = selectedCase.cost.getOrElse(0) { 0 }
                val maxPercent = listOfPercents.getOrElse(1) { 0 }
                val maxPercentValue = selectedCase.cost.getOrElse(1) { 0 }
                val selectedCaseCost = selectedCase.valueOfCases
                val showPriceList = selectedCase.isLegendaryActive
                val caseUi = buildCaseUiModel(
                    minPercentValue,
                    minPercent,
                    maxPercentValue,
                    maxPercent,
                    selectedCaseCost,
                    showPriceList,
                    selectedCase.isUsedSale
                )

                val rewardsList = selectedCase.bonusReward
                val allBonuses = mergeBonusStatuses(
                    rewardsList,
                    bonusRewards
                )

                // Progress here is measured against the case's own bonusReward list, whereas
                // action 3 uses the merged bonus list.
                val updateProgress = calculateProgressFactors(
                    collectionCount,
                    rewardsList
                )

                // Every value is computed before update from an earlier read of value. If update
                // retries its lambda, the lambda writes the same precomputed fields again.
                mutableUiState.update {
                    it.copy(
                        openingsCount = collectionCount,
                        selectedReward = selectedCase.topReward,
                        selectedRewardPos = selectedCase.topRewardPosition,
                        selectedCase = selectedCase,
                        selectedBonuses = allBonuses,
                        progressBarBonusPercentList = updateProgress,
                        selectedRewards = selectedCase.reward,
                        casePrices = caseUi
                    )
                }
            }
            2 -> {
                // State -1 opens the dialog only when "d" is 1, and any other "d" changes nothing.
                // State 1 carries the opened rewards, and other states are ignored.
                if (state == -1) {
                    val shouldShowNotEnoughBC = jsonObject.optInt("d") == 1
                    if (shouldShowNotEnoughBC) {
                        // The dialog is built from the current casesStrings with an empty error
                        // message, and the result replaces casesStrings.
                        val dialog = CaseDialog.create(
                            message = stringResources.getString(StringRes.common_not_enough_bc).toStyledText(),
                            messageError = TextValue(""),
                            casesStrings = mutableUiState.value.casesStrings
                        )

                        mutableUiState.update { it.copy(
                            casesStrings = dialog,
                            isShowDialogConfirmation = true,
                            buttonApplyText = stringResources.getString(StringRes.common_apply),
                            dialogConfirmationContextType = 3
                        ) }
                    }
                } else if (state == 1) {
                    val collectionCount = jsonObject.optInt("bc")
                    val bcText = buildBcText(collectionCount)
                    val rewards = mutableUiState.value.selectedRewards
                    // A missing "pr" array yields no ids, which leads to the zero-reward branch
                    // below.
                    val rewardIds = jsonObject.optJSONArray("pr")?.let { g_2.i(it) } ?: listOf()
                    // Each id resolves to the first selected reward with that id. Unknown ids are
                    // dropped and repeated ids stay repeated, so ids [4, 4, 9] against rewards 4
                    // and 7 give two copies of reward 4.
                    val verifiedRewards = rewardIds
                        .mapNotNull { id -> rewards.firstOrNull { it.id == id } }
                        .toMutableList<CaseReward>()

                    // This flag looks at all rewards of the selected case, not only the ones just
                    // received.
                    val isAllowedToSelectRewards = rewards.any { it.isPurchasable }

                    var gridConstraints = 0
                    // The number of matched rewards picks the screen: one gives 3, none gives 1
                    // after an error notification, and two or more give 2. The initial 0 is always
                    // overwritten.
                    when (verifiedRewards.size) {
                        1 -> gridConstraints = 3
                        0 -> {
                            localNotification.show(stringResources.getString(StringRes.error_string))
                            gridConstraints = 1
                        }
                        else -> gridConstraints = 2
                    }
                    // This is null when nothing matched, which is the same case that shows the
                    // error.
                    val selectedReward = verifiedRewards.firstOrNull()

                    mutableUiState.update {
                        it.copy(
                            valueOfBc = collectionCount,
                            bcAmount = bcText,
                            currentReward = selectedReward,
                            currentScreen = gridConstraints,
                            gettingTenRewardsList = verifiedRewards,
                            isNeedShowButtonSpray = isAllowedToSelectRewards
                        )
                    }
                }
            }

            3 -> {
                if (state == 1) {
                    // The integer from "pc" is stored as valueOfCurrentDust in the update below.
                    val promotionText = jsonObject.optInt("pc")
                    val collectionCount = jsonObject.optInt("bcc")
                    val casesWithStatusArr = jsonObject.optJSONArray("cc")?.parseDataClassList<CaseWithStatusModel>() ?: listOf()
                    val bonusRewards = jsonObject.optJSONArray("cb")?.parseDataClassList<BonusRewardWithStatus>() ?: listOf()
                    val allBonuses = mergeBonusStatuses(
                        mutableUiState.value.selectedBonuses,
                        bonusRewards
                    )
                    // The existing case order is kept. A case absent from "cc" gets valueOfCases 0
                    // and isUsedSale false instead of keeping its previous values.
                    val cases = mutableUiState.value.casesList.map { item ->
                        val matchingItem = casesWithStatusArr.find { it.idCase == item.id }
                        val valueOfCases = matchingItem?.valueOfCases ?: 0
                        val isUsedSale = matchingItem?.isUsedSale?.let { IntBooleanConverter.convert(it) } ?: false
                        val priceA = item.discount.getOrElse(0) { 0 }
                        val priceB = item.discount.getOrElse(1) { 0 }
                        // hasPrice is true when either of the first two discount entries is
                        // non-zero, so an empty discount list counts as no price.
                        val hasPrice = (priceA != 0 || priceB != 0)
                        // 3: priced special case with a bonus hint, 2: bonus hint only, 1: priced special case, 0: neither
                        val status = when {
                            // case A
                            (item.typeOfDiscountBc.isPercent() && hasPrice && !isUsedSale) -> {
                                // Case A requires a percent-type discount, a price and no sale
                                // used. With an event date the status is 3, without one it is 1.
                                if (item.dateEvent != null) {
                                    3
                                } else {
                                    1
                                }
                            }
                            // case B
                            (IntBooleanConverter.convert(item.typeOfDiscountBc) && hasPrice) -> {
                                // Case B is reached only when case A fails: IntBooleanConverter
                                // must read typeOfDiscountBc as true and a price must exist, and
                                // isUsedSale is ignored here.
                                if (item.dateEvent != null) {
                                    3
                                } else {
                                    1
                                }
                            }
                            // Without a qualifying price only dateEvent matters, so discount [0,
                            // 0] with a date gives 2 and without one gives 0.
                            item.dateEvent != null -> 2
                            // default status
                            else -> 0
                        }
                        // The computed status goes into typeOfDiscount, while typeOfDiscountBc
                        // keeps its received value.
                        item.copy(valueOfCases = valueOfCases, isUsedSale = isUsedSale, typeOfDiscount = status)
                    }
                    // Progress uses the merged bonuses so that statuses from "cb" are counted.
                    val updateProgress = calculateProgressFactors(
                        collectionCount,
                        allBonuses
                    )

                    // The selected case is looked up in the rebuilt list, so the price model below
                    // reflects the new valueOfCases and isUsedSale.
                    val selectedCase = findItemById(
                        mutableUiState.value.selectedCaseId,
                        cases
                    )

                    // The index mapping is the same as in action 1, with 0 for absent entries.
                    val minPercent = selectedCase.discount.getOrElse(0) { 0 }
                    val minPercentValue = selectedCase.cost.getOrElse(0) { 0 }
                    val maxPercent = selectedCase.discount.getOrElse(1) { 0 }
                    val maxPercentValue = selectedCase.cost.getOrElse(1) { 0 }
                    val selectedCaseCost = selectedCase.valueOfCases
                    val showPriceList = selectedCase.isLegendaryActive
                    val caseUi = buildCaseUiModel(
                        minPercentValue,
                        minPercent,
                        maxPercentValue,
                        maxPercent,
                        selectedCaseCost,
                        showPriceList,
                        selectedCase.isUsedSale
                    )

                    mutableUiState.update {
                        it.copy(
                            casesList = cases,
                            selectedBonuses = allBonuses,
                            progressBarBonusPercentList = updateProgress,
                            openingsCount = collectionCount,
                            valueOfCurrentDust = promotionText,
                            selectedCase = selectedCase,
                            casePrices = caseUi
                        )
                    }
                }
            }

            5 -> {
                // An "s" of 1 sets isNeedAddCountSuperCase to true. Any other value, including a
                // missing one, sets it to false.
                val isEnoughDustNeed = json.optInt("s") != 1
                val currentQuantity = mutableUiState.value.valueOfCurrentDust
                val maxCapacity = mutableUiState.value.valueOfMaxDust
                // The dust reduction happens whatever "s" is. At or above capacity, one capacity
                // is subtracted once, so 130 with max 100 gives 30 and 250 gives 150. A value
                // below capacity is kept.
                val newCurrent = if (currentQuantity >= maxCapacity) {
                    currentQuantity - maxCapacity
                } else {
                    currentQuantity
                }

                mutableUiState.update { it.copy(
                    currentScreen = 4,
                    isNeedAddCountSuperCase = !isEnoughDustNeed,
                    valueOfCurrentDust = newCurrent
                ) }
            }

            7 -> {
                if (state == 1) {
                    // Only the bonus matching the id already held in selectedBonusRewardId gets
                    // status 3. With no match the list keeps the same content.
                    val selectedBonusRewardId = mutableUiState.value.selectedBonusRewardId
                    val updatedUnlockedBonuses = mutableUiState.value.selectedBonuses.map { item ->
                        if (item.id == selectedBonusRewardId) {
                            item.copy(status = 3)
                        } else {
                            item
                        }
                    }
                    mutableUiState.update {
                        it.copy(selectedBonuses = updatedUnlockedBonuses)
                    }
                }
            }
        }
    }
}

/** Parses every object of the array into [T], skipping entries that fail to parse; null if the array can't be read. */
private inline fun <reified T : Any> JSONArray.parseDataClassList(): List<T>? =
    try {
        // Entries that are not JSON objects are skipped. Each object is re-serialized and parsed
        // into T with a new Gson instance.
        val result = ArrayList<T>()
        val length = length()
        for (i in 0 until length) {
            val item = optJSONObject(i) ?: continue
            val parsed: T? = try {
                com.google.gson.Gson().fromJson(item.toString().trim(), T::class.java)
            } catch (e: Exception) {
                // A parse failure is logged and recorded to Crashlytics, and only that entry is
                // dropped. A null result from Gson is also dropped by the check below.
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(e.toString())
                crashlytics.recordException(e)
                null
            }
            if (parsed != null) {
                result.add(parsed)
            }
        }
        result
    } catch (e: Exception) {
        // A failure outside the per-entry parse returns null, which the callers above turn into an
        // empty list.
        AppLogger.logError("JSONArray.toDataClassList ", e.message)
        null
    }
