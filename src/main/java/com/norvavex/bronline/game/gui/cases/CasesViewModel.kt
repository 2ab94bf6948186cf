/*
 * Holds the cases screen's state in one `MutableStateFlow<CasesUiState>` and turns the server's
 * case data into UI models. `buildCases` walks each case in the response, calls `buildAwardItem`
 * for every award, and calls `buildRewardRender` for 3D rewards. It then arranges the rewards
 * around a top reward and attaches bonus rewards, dates and discount kinds. `buildCaseUiModel` and
 * `calculateProgressFactors` derive prices and bonus-track fills from plain numbers. The remaining
 * methods are UI callbacks: each either rewrites the state through `update { copy(...) }` or
 * launches the screen's tasks and continuations with `launchInScope`, and those tasks can write
 * back through `mutableUiState`.
 */
package com.norvavex.bronline.game.gui.cases

import app.ui.screen.ScreenController
import android.app.Application
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.extension.toFloatOrZero
import com.norvavex.bronline.game.core.extension.toIntValue
import com.norvavex.bronline.game.core.extension.toStyledText
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.core.utils.DateFormatter
import com.norvavex.bronline.game.gui.cases.model.BonusRewardWithStatus
import com.norvavex.bronline.game.gui.cases.model.CaseWithStatusModel
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.cases.CasesAwardDto
import com.norvavex.bronline.game.model.remote.response.cases.CasesResponse
import app.actions.IntBooleanConverter
import formatters.NumberFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import bonus.BonusReward
import model.CaseConfig
import model.CaseItem
import model.CaseReward
import model.CaseRewardSet
import model.RewardRender
import numbers.isPercent
import numbers.isValid
import extensions.orZero
import app.preferences.PreferencesRepository
import rarity.CaseRarity
import app.res.StringRes
import resources.StringResource
import androidx.compose.ui.text.AnnotatedString as TextValue

/**
 * `actionWithJSON` is the screen controller; in this class it is used to show the first tab and to
 * request the summary.
 */
class CasesViewModel(
    val actionWithJSON: ScreenController,
    override val localNotification: LocalNotification,
    val stringResources: StringResource,
    val application: Application,
    val preferencesRepository: PreferencesRepository
) : BaseViewModel<CasesUiState>() {

    /**
     * Every write below goes through `update`, which retries the copy if the state changed in
     * between, so concurrent coroutines don't lose each other's fields.
     */
    private val _uiState = MutableStateFlow(CasesUiState())
    override val uiState: StateFlow<CasesUiState>
        get() = _uiState.asStateFlow()
    /**
     * Exposes the same flow for writing, so code outside the class can change state; collectors of
     * `uiState` see those writes too.
     */
    val mutableUiState: MutableStateFlow<CasesUiState> get() = _uiState

    /**
     * Only raises `isNeedClose`; every other field keeps its value.
     */
    fun resetUiState() {
        _uiState.update { it.copy(isNeedClose = true) }
    }

    fun clearError() {
        _uiState.update {
            it.copy(
                isTokenError = false
            )
        }
    }

    fun setSelectedCaseId(caseId: Int) {
        _uiState.update { it.copy(selectedCaseId = caseId) }
    }

    /**
     * The first case with a matching id wins; an unknown id yields a default `CaseItem()` rather
     * than null.
     */
    fun findItemById(id: Int, list: List<CaseItem>): CaseItem {
        return list.firstOrNull { it.id == id } ?: CaseItem()
    }

    /**
     * The number is formatted first and then placed into the `cases_bc` string, which is converted
     * to an `AnnotatedString`.
     */
    fun buildBcText(value: Int): TextValue =
        stringResources.getFormattedString(StringRes.cases_bc, NumberFormatter.format(value)).toStyledText()

    /**
     * Gives one fill value from 0 to 1 per bonus reward, in list order, and an empty result for an
     * empty list. A reward whose price is already reached gets 1. Otherwise the partial segment
     * runs from the next entry's price up to this entry's price. Example: prices [30, 20, 10] with
     * casePrice 25 give [0.5, 1, 1], since (25-20)/(30-20) = 0.5.
     */
    fun calculateProgressFactors(
        casePrice: Int,
        priceList: List<BonusReward>
    ): MutableList<Float> {

        val result = mutableListOf<Float>()
        val lastItemIndex = priceList.lastIndex

        priceList.forEachIndexed { index, bonusPrice ->
            val rewardPrice = bonusPrice.price
            val value: Float =
                when {
                    casePrice >= rewardPrice -> 1f
                    else -> {
                        if (index != lastItemIndex) {
                            val nextRewardPrice = priceList[index + 1].price

                            when {
                                // If the next entry's price is not below `casePrice`, this segment
                                // has not started yet, so its fill is 0.
                                nextRewardPrice == casePrice -> 0f
                                nextRewardPrice > casePrice -> 0f
                                else -> {
                                    // The next entry's price lies below `casePrice` here, so
                                    // `diffCase` is positive and never zero. The two inversions
                                    // reduce to (casePrice - next) / (price - next).
                                    val diffCurr = (bonusPrice.price - nextRewardPrice).toFloat()
                                    val diffCase = (casePrice - nextRewardPrice)
                                    val progressFactor = diffCurr / diffCase
                                    1f / progressFactor
                                }
                            }
                        } else {
                            // The last entry is measured from zero: price 10 with casePrice 4
                            // gives 4/10 = 0.4. A `casePrice` of 0 returns 0 directly.
                            when {
                                casePrice == 0 -> 0f
                                else -> {
                                    val progressFactor = bonusPrice.price.toFloat() / casePrice
                                    1f / progressFactor
                                }
                            }
                        }
                    }
                }

            result.add(value)
        }

        return result
    }

    fun buildCaseUiModel(costOfOne:Int, costOfOneWithDiscount:Int,
                         costOfTen:Int, costOfTenWithDiscount:Int,
                         valueOfCases:Int, isLegendaryActive:Boolean,
                         isUsingSale:Boolean,
                         ) : CaseConfig {
        // A format string with one placeholder for the BC amount, shared by all four price texts
        // below.
        val finalCostString = stringResources.getString(StringRes.common_string_with_bc)

        // An active legendary sale forces the raw discount to 0 for the single case; the same
        // applies to the ten-case discount further down.
        val discountOfOneRaw = if(isLegendaryActive) 0 else costOfOneWithDiscount

        val costOfOneFormatted = String.format(finalCostString, costOfOne)

        // A single-case discount applies only while the player holds no cases and the raw value
        // passes `isValid()`; otherwise it is null, and so are the derived price and text.
        val discountOfOneInt = if(valueOfCases < 1 && discountOfOneRaw.isValid()) discountOfOneRaw else null

        // The discount divides the cost with integer division: cost 100 and discount 4 give 100 -
        // 25 = 75.
        val priceOfOneWithDiscount = discountOfOneInt?.let { costOfOne - costOfOne / it }

        val costOfOneWithDiscountFormatted = priceOfOneWithDiscount?.let { String.format(finalCostString, it) }


        // The factor is 0.5 only when no sale is in use and the player holds no cases; otherwise
        // it is 1.
        val amountOfOneFloat = if (!isUsingSale && valueOfCases == 0) 0.5f else 1f

        // The formatted text is non-null exactly when `discountOfOneInt` is, so with a sale in use
        // this gives 2 with a discount and 1 without. Every other situation gives 0.
        val amountOfOneColorImageType = when {
            isUsingSale && valueOfCases < 1 -> {
                if (discountOfOneInt != null && costOfOneWithDiscountFormatted != null) 2
                else if (discountOfOneInt != null || costOfOneWithDiscountFormatted != null) 0
                else 1
            }
            else -> 0
        }


        val discountOfTenRaw = if(isLegendaryActive) 0 else costOfTenWithDiscount

        val costOfTenFormatted = String.format(finalCostString, costOfTen)

        // The ten-case discount applies while fewer than ten cases are held.
        val discountOfTenInt = if(valueOfCases < 10 && discountOfTenRaw.isValid()) discountOfTenRaw else null

        // Here the discount is a percentage: cost 1000 and discount 15 give 1000 - 150 = 850.
        val priceOfTenWithDiscount = discountOfTenInt?.let { costOfTen - (it * 0.01f * costOfTen).toIntValue() }

        val costOfTenWithDiscountFormatted = priceOfTenWithDiscount?.let { String.format(finalCostString, it) }

        // The factor is 0.5 unless a sale is in use or at least ten cases are held.
        val amountOfTenFloat = if (isUsingSale || valueOfCases >= 10) 1f else 0.5f

        val amountOfTenColorImageType = when {
            isUsingSale && valueOfCases < 10 -> {
                if (discountOfTenInt != null && costOfTenWithDiscountFormatted != null) 2
                else if (discountOfTenInt != null || costOfTenWithDiscountFormatted != null) 0
                else 1
            }
            else -> 0
        }
        // The arguments are positional, so their order must match `CaseConfig`'s constructor
        // exactly.
        return CaseConfig(
            costOfOneFormatted,
            costOfTenFormatted,

            costOfOne,
            costOfTen,

            discountOfOneInt,
            discountOfTenInt,


            costOfOneWithDiscountFormatted,
            costOfTenWithDiscountFormatted,

            priceOfOneWithDiscount,
            priceOfTenWithDiscount,

            amountOfOneFloat,
            amountOfTenFloat,

            amountOfOneColorImageType,
            amountOfTenColorImageType
        )
    }

    /**
     * Builds one `CaseItem` per case in the response, in response order, leaving out time-limited
     * cases that aren't running and that the player holds none of. The status list, battle-pass
     * rewards and inventory only enrich each item.
     */
    suspend fun buildCases(
        casesWithStatusDto: List<CaseWithStatusModel>,
        cases: CasesResponse,
        bpRewards: List<BpRewardsAwardsDto>,
        invItems: List<InvItems>,
    ): List<CaseItem>
    {
        val result = mutableListOf<CaseItem>()
        for(case in cases.cases) {
            // Without a status entry, the case counts as zero held and no sale used.
            val casesWithStatus = casesWithStatusDto.firstOrNull { it.idCase == case.id }
            var caseValueCount = 0
            var caseIsUsedSale = false
            if (casesWithStatus != null) {
                caseValueCount = casesWithStatus.valueOfCases
                caseIsUsedSale = IntBooleanConverter.convert(casesWithStatus.isUsedSale)
            }

            // Проверяем дату события, если valueOfCases равен 0
            if(caseValueCount <= 0) {
                // Dates are Unix seconds, matching the division of `currentTimeMillis` by 1000. If
                // either date is missing or 0, the case is always kept.
                val dates = case.dates
                val startDate = dates.getOrNull(0) ?: 0L
                val endDate = dates.getOrNull(1) ?: 0L

                if(startDate != 0L && endDate != 0L) {
                    val currentTime = System.currentTimeMillis() / 1000L
                    // The bounds are inclusive: a case is skipped only when now is before the
                    // start or after the end.
                    if(startDate > currentTime || currentTime > endDate) {
                        continue
                    }
                }
            }

            // Awards are sorted with `CaseItemComparator` before being split by rarity, so each
            // rarity group below keeps that order.
            val items = case.awards.map { buildAwardItem(it, bpRewards, invItems) }
            val sortedItems = items.sortedWith(CaseItemComparator())

            // The top reward is the middle element of the highest rarity present, at index size/2.
            // Five legendaries pick index 2, and four also pick index 2. The group is non-empty,
            // so `getOrNull` finds an element; `CaseReward()` results only when no award has one
            // of the five rarities.
            val top = when {
                sortedItems.filter { it.rarity == CaseRarity.LEGENDARY }.isNotEmpty() -> {
                    sortedItems.filter { it.rarity == CaseRarity.LEGENDARY }.getOrNull(sortedItems.filter { it.rarity == CaseRarity.LEGENDARY }.size / 2)
                        ?: CaseReward()
                }
                sortedItems.filter { it.rarity == CaseRarity.EPIC }.isNotEmpty() -> {
                    sortedItems.filter { it.rarity == CaseRarity.EPIC }.getOrNull( sortedItems.filter { it.rarity == CaseRarity.EPIC }.size / 2)
                        ?: CaseReward()
                }
                sortedItems.filter { it.rarity == CaseRarity.RARE }.isNotEmpty() -> {
                    sortedItems.filter { it.rarity == CaseRarity.RARE }.getOrNull( sortedItems.filter { it.rarity == CaseRarity.RARE }.size / 2) ?: CaseReward()
                }
                sortedItems.filter { it.rarity == CaseRarity.UNCOMMON }.isNotEmpty() -> {
                    sortedItems.filter { it.rarity == CaseRarity.UNCOMMON }.getOrNull( sortedItems.filter { it.rarity == CaseRarity.UNCOMMON }.size / 2) ?: CaseReward()
                }
                sortedItems.filter { it.rarity == CaseRarity.COMMON }.isNotEmpty() -> {
                    sortedItems.filter { it.rarity == CaseRarity.COMMON }.getOrNull( sortedItems.filter { it.rarity == CaseRarity.COMMON }.size / 2) ?: CaseReward()
                }
                else -> CaseReward()
            }

            // Lays rewards out symmetrically: the first halves of common through epic, then all
            // legendaries, then the second halves from epic back to common. Example: commons
            // c1–c4, rares r1–r3 and one legendary L give c1 c2 r1 L r2 r3 c3 c4. Rewards outside
            // these five rarities are left out.
            val leftList = mutableListOf<CaseReward>()
            val commonList = sortedItems.filter { it.rarity == CaseRarity.COMMON }
            val uncommonList = sortedItems.filter { it.rarity == CaseRarity.UNCOMMON }
            val rareList = sortedItems.filter { it.rarity == CaseRarity.RARE }
            val epicList = sortedItems.filter { it.rarity == CaseRarity.EPIC }
            val legendaryList = sortedItems.filter { it.rarity == CaseRarity.LEGENDARY }

            leftList.addAll(commonList.take(commonList.size / 2))
            leftList.addAll(uncommonList.take(uncommonList.size / 2))
            leftList.addAll(rareList.take(rareList.size / 2))
            leftList.addAll(epicList.take(epicList.size / 2))
            leftList.addAll(legendaryList)
            leftList.addAll(epicList.drop(epicList.size / 2))
            leftList.addAll(rareList.drop(rareList.size / 2))
            leftList.addAll(uncommonList.drop(uncommonList.size / 2))
            leftList.addAll(commonList.drop(commonList.size / 2))

            val caseRewardSet = CaseRewardSet(
                rewardList = leftList,
                topReward = top
            )

            // `indexOf` compares by equality. A default top reward not in the list, or a null
            // list, gives position 0.
            val topPosition = caseRewardSet.rewardList?.indexOf(caseRewardSet.topReward).let { if (it == -1) 0 else it }.orZero()
            // Bonuses follow the same render rules as `buildAwardItem`. Types 5 and 11 without a
            // `renderId` get a spawnable 3D render. Everything else uses `renderId`, or the
            // battle-pass image at the 1-based `internalId`, falling back to an empty string.
            val bonusRewardList = case.bonus.map { bonus ->
                val (renderRaw, isSpawnable, textureName) = when {
                    // Для типов 5 и 11 без renderId — спавним модель
                    bonus.type == 5 || bonus.type == 11 ->
                        if (bonus.renderId == null) Triple(
                            buildRewardRender(bonus.type, invItems, bonus.internalId, bonus.count),
                            true,
                            ""
                        )
                        else Triple(RewardRender(), false, bonus.renderId)
                    // Для всех остальных — используем renderId (или находим по ID)
                    else -> Triple(
                        RewardRender(),
                        false,
                        bonus.renderId
                            ?: bpRewards
                                .find { it.id == bonus.type }
                                ?.imageList
                                ?.getOrNull(bonus.internalId - 1)
                            ?: ""
                    )
                }
                BonusReward(
                    id = bonus.id,
                    type = bonus.type,
                    nameBonus = bonus.name ?: "",
                    price = bonus.numberOpen,
                    rarity = CaseRarity.fromRarity(bonus.rarity),
                    countItem = bonus.count,
                    spawnAsModel = isSpawnable,
                    renderObject = renderRaw,
                    renderId = textureName,
                    internalId = bonus.internalId
                )
            }
            // Both images are loaded from the application's assets by the names the response
            // gives.
            val image = BitmapLoader.loadAsset(application, case.image)
            val bg = BitmapLoader.loadAsset(application, case.bgImage)

            // The text exists only when both dates are set. Seconds are turned into milliseconds;
            // the first placeholder gets the start date alone, and `startTime` holds the end
            // timestamp with its time.
            val dateEvent = if((case.dates.getOrNull(0) ?: 0L) != 0L &&  (case.dates.getOrNull(1) ?: 0L) != 0L) {
                val startDateUnix = case.dates.getOrNull(0) ?: 0L
                val endDateUnix = case.dates.getOrNull(1) ?: 0L
                val startDate = DateFormatter.format(startDateUnix * 1000, "dd.MM.yyyy")
                val startTime = DateFormatter.format(endDateUnix * 1000, "dd.MM.yyyy HH:mm")

                stringResources.getFormattedString(StringRes.cases_format_date, startDate, startTime)
            } else null

            // Index 0 holds the single-case discount and index 1 the ten-case one; a missing entry
            // counts as 0.
            val discountOfOne = case.discount.getOrNull(0).orZero()
            val discountOfTen = case.discount.getOrNull(1).orZero()
            val isDiscount = discountOfOne.isValid() || discountOfTen.isValid()

            // The code is 3 for a discount with a date, 1 for a discount alone, 2 for a date
            // alone, and 0 otherwise. A discount counts when the type passes `isPercent` with the
            // sale unused, or when `IntBooleanConverter` maps the type to true, each only with a
            // valid discount.
            val discountTextId =
                when {
                    (case.discountType.isPercent() && isDiscount && !caseIsUsedSale) || (IntBooleanConverter.convert(case.discountType) && isDiscount) -> {
                        if (dateEvent != null) 3
                        else 1
                    }
                    dateEvent != null -> 2
                    else -> 0
                }

            result.add(CaseItem(
                id = case.id,
                name = case.name,
                image = image,
                background = bg,
                valueOfCases = caseValueCount,
                isUsedSale = caseIsUsedSale,
                typeOfDiscount = discountTextId,
                dateEvent = dateEvent,
                cost = case.price,
                discount = case.discount,
                typeOfDiscountBc = case.discountType,
                isLegendaryActive = IntBooleanConverter.convert(case.sale),
                reward = caseRewardSet.rewardList,
                topReward = caseRewardSet.topReward,
                topRewardPosition = topPosition,
                bonusReward = bonusRewardList,
            ))
        }
        return result
    }

    /**
     * The output keeps the order and size of `original`. Each bonus takes the state of the first
     * status with the same id, or 0 when there is none.
     */
    fun mergeBonusStatuses(
        original: List<BonusReward>,
        statuses: List<BonusRewardWithStatus>
    ): List<BonusReward> {
        return original.map { bonus ->
            val status = statuses.find { it.idReward == bonus.id }
            BonusReward.withState(bonus, status?.stateReward.orZero())
        }
    }

    fun buildRewardRender(type: Int, invItems: List<InvItems>, internalId: Int, count: Int): RewardRender {
        // Type 11 with `internalId` 134 maps to render kind 2, any other type 11 maps to 0, and
        // any other type maps to 7. In this file the function is called only for types 5 and 11,
        // so type 5 yields 7.
        val itemId = when (type) {
            11 -> when (internalId) {
                134 -> 2
                else -> 0
            }
            else -> 7
        }

        var zoomFloat = 0f
        var shiftXFloat = 0f
        var shiftYFloat = 0f
        var shiftZFloat = 0f

        // Параметры модели берутся из инвентаря только для типа рендера 0
        val invItemsInfo = if(itemId == 0 ) invItems.find { it.id == internalId } else null

        var zoomRotationId = 0

        when(itemId) {
            // Kind 0 takes zoom and shifts from the inventory entry, each 0 when it is missing or
            // unparsable.
            0 -> {
                zoomFloat = invItemsInfo?.zoom.toFloatOrZero()
                shiftXFloat = invItemsInfo?._shiftX.toFloatOrZero()
                shiftYFloat = invItemsInfo?._shiftY.toFloatOrZero()
                shiftZFloat = invItemsInfo?._shiftZ.toFloatOrZero()
                zoomRotationId = 3
            }
            7 -> {
                zoomFloat = 0.85f
                zoomRotationId = 1
            }
            2 -> {
                zoomFloat = 1f
                zoomRotationId = 1
            }
            else -> {
                zoomFloat = 0.78f
                zoomRotationId = 0
            }
        }


        // The render id is the inventory model id for kind 0 (0 if no entry matches), the reward
        // count for kind 2, and `internalId` otherwise.
        val renderId = when (itemId) {
            0 -> invItemsInfo?.modelid.orZero()
            2 -> count
            else -> internalId
        }
        return RewardRender(
            typeOfRender = itemId,
            id = renderId,
            zoomRotationId = zoomRotationId,
            zoomRot = zoomFloat,
            rotX = invItemsInfo?._x,
            rotY = invItemsInfo?._y,
            rotZ = invItemsInfo?._z,
            shiftX  = shiftXFloat,
            shiftY  = shiftYFloat,
            shiftZ = shiftZFloat,
        )
    }

    /**
     * Picks one of three render paths: a texture for types other than 5 and 11, a spawnable 3D
     * model for types 5 and 11 without a `renderId`, and the given texture otherwise.
     */
    fun buildAwardItem(
        award: CasesAwardDto,
        bpRewards: List<BpRewardsAwardsDto>,
        invItems: List<InvItems>,
    ): CaseReward {
        var renderObject = RewardRender()
        var renderId = ""
        val isSpawnMod: Boolean

        if (award.type != 5 && award.type != 11) {
            // `imageList` is indexed from 1 by `internalId`; 0 or an out-of-range value falls back
            // to an empty string.
            renderId = award.renderId ?: bpRewards.find { it.id == award.type }?.imageList?.getOrNull(award.internalId - 1) ?: ""
            isSpawnMod = false
        } else if (award.renderId == null) {
            renderObject = buildRewardRender(award.type, invItems, award.internalId, award.count)
            isSpawnMod = true
        } else {
            renderId = award.renderId
            isSpawnMod = false
        }

        // `isPurchasable` depends only on `priceSprayed` passing `isValid()`, and every reward
        // starts neither spraying nor sprayed.
        return CaseReward(
            id = award.id,
            type = award.type,
            name = award.name,
            nameStore = award.nameStore,
            cost = stringResources.getFormattedString(StringRes.common_plus_value, award.priceSprayed),
            costRaw = award.priceSprayed.toString(),
            costInt =  award.priceSprayed,
            countItem = award.count,
            internalId = award.internalId,
            isPurchasable = award.priceSprayed.isValid(),
            isSpraying = false,
            isSprayed = false,
            rarity = CaseRarity.fromRarity(award.rarity),
            isModelMovable = isSpawnMod,
            renderObject = renderObject,
            renderId = renderId
        )
    }

    fun setLoading(value: Boolean) {
        _uiState.update { it.copy(isShowingShimmer = value) }
    }

    /**
     * Back first closes the hints if they are open. Otherwise it switches the controller to the
     * first tab, and then, in the same coroutine, flags the screen for closing.
     */
    fun onCloseClick() {
        if(_uiState.value.isHintsOpened){
            _uiState.update { it.copy(isHintsOpened = false) }
        }
        else {
            launchInScope {
                actionWithJSON.showFirstTab()
                resetUiState()
            }
        }
    }

    fun showDialog() {
        _uiState.update { it.copy(
            isShowDialogPreviewReward = true
        )}
    }

    fun hideDialog() {
        _uiState.update { it.copy(
            isShowDialogPreviewReward = false
        )}
    }

    /**
     * Besides dropping the chosen reward, this resets the open count to 1 and raises
     * `isClearSelectionItem`.
     */
    fun clearSelection() {
        _uiState.update { it.copy(
            selectedReward = null,
            selectedRewardPos = 0,
            openCount = 1,
            isClearSelectionItem = true
        )}
    }

    fun selectAward(index: Int) {
        // An out-of-range index clears the chosen reward to null.
        val item = _uiState.value.selectedRewards.getOrNull(index)
        // `selectedRewardPos` keeps the index even when it matched nothing.
        _uiState.update { it.copy(
            selectedReward = item,
            selectedRewardPos = index
        )}
    }

    fun displayHint() {
        _uiState.update { it.copy(isHintsOpened = true) }
    }

    fun resetDialog() {
        _uiState.update { it.copy(
            isShowDialogConfirmation = false,
            dialogConfirmationContextType = 0
        )}
    }

    /**
     * Dispatches the confirmed dialog by its context type: 1 and 2 open a case, 3 goes to the BC
     * balance, 5 sprays all rewards, and 6 sprays one. Any other type is logged and the dialog is
     * reset.
     */
    fun onDialogConfirmationApply() {
        when(_uiState.value.dialogConfirmationContextType) {
            1,
            2 -> {
                // The purchase type is read before launching, so the coroutine uses the value
                // present at the moment of confirmation.
                val purchaseType = _uiState.value.buttonPurchaseType
                launchInScope { openCase(purchaseType) }
            }
            3 -> {
                launchInScope { onBcButtonClick() }
            }
            5 -> {
                sprayRewards()
            }
            6 -> {
                sprayOneReward()
            }
            else -> {
                AppLogger.e("dialogConfirmationApply, _uiState.value.dialogConfirmationContextType=${_uiState.value.dialogConfirmationContextType}")
                resetDialog() // блок для ошибки
            }
        }
    }

    // The screen's jobs as the fragment and CasesGui call them.
    suspend fun initInterfaceData(
        casesResponse: CasesResponse,
        awards: List<BpRewardsAwardsDto>,
        json: JSONObject,
        inventoryList: List<InvItems>,
        widthOfImage: Int,
        heightOfImage: Int
    ) = coroutineScope {
        // `coroutineScope` makes this call wait for anything the task launches in the passed
        // scope, and a failure there cancels the rest.
        CasesInitInterfaceTask(this@CasesViewModel, casesResponse, awards, json, inventoryList, widthOfImage, heightOfImage).run(this)
    }

    suspend fun showErrorNotification(message: String) = ShowErrorNotificationContinuation(this, message).run()

    fun onGoToCase(caseId: Int) {
        // An id missing from `casesList` hands a default `CaseItem()` to the continuation.
        launchInScope { SelectCaseContinuation(this@CasesViewModel, findItemById(caseId, _uiState.value.casesList)).run() }
    }

    /** The toolbar's buttons: 0 back (or closing the hints), 1 the hints. */
    fun onToolbarClick(button: Int) {
        // Any value other than 0 opens the hints.
        if (button == 0) onCloseClick() else displayHint()
    }

    /** The bottom buttons: 0 the battle-pass rewards, 1 the BC balance. */
    fun onUiNavigation(button: Int) {
        // Any value other than 0 goes to the BC balance.
        launchInScope { if (button == 0) onBpRewardsClick() else onBcButtonClick() }
    }

    /** The open buttons: [buttonType] 1 opens one case, 2 ten; [btnWidth] is the button's fill. */
    fun onBcClick(buttonType: Int, btnWidth: Float) {
        launchInScope { OpenCaseWithDialogContinuation(btnWidth, this@CasesViewModel, buttonType).run() }
    }

    /**
     * Ends in the controller's `requestSummary` call.
     */
    fun winningsDustLock() = requestDust()

    fun hintsDismissAction() = _uiState.update { it.copy(isHintsBonusInfoOpened = false) }

    /**
     * Flips the main hint dialog on each call.
     */
    fun hintsMainTrigger() = _uiState.update { it.copy(isMainHintDialogOpened = !it.isMainHintDialogOpened) }

    fun hintsNavigationTrigger() = displayHint()

    /** A bonus of the track, by its id. */
    fun fullComboTrigger(bonusId: Int) {
        // An id not among the selected bonuses does nothing; a found bonus is passed on with null
        // as the second argument.
        val bonus = _uiState.value.selectedBonuses.firstOrNull { it.id == bonusId } ?: return
        launchInScope { onBonusClick(bonus, null) }
    }

    fun descriptionToggleTrigger() = _uiState.update { it.copy(isHintsBonusInfoOpened = true) }

    fun revealedItemDismiss(index: Int) = selectAward(index)

    fun onRewardsNavigation(index: Int, reward: CaseReward) = onSelectOpeningReward(index, reward)

    /** The ten rewards' take button: every reward counts as opened, the selected ones are sprayed. */
    fun opCaseOf10Multi() {
        // The opened flags are set before the check, so both spray paths see every reward as
        // opened. With no ids selected, all rewards are sprayed directly; otherwise the spray goes
        // through its dialog.
        mutableUiState.update { it.copy(gettingTenRewardsList = it.gettingTenRewardsList.map { reward -> reward.copy(isOpened = true) }) }
        if (uiState.value.gettingSelectedRewardIdList.isEmpty()) sprayRewards() else sprayRewardsWithDialog()
    }

    /** The ten rewards' spray button. */
    fun hideDialogs() = sprayRewardsWithDialog()

    fun hideDustCloud() = closeDialogPreviewLater()

    /** The one-at-a-time card's skip: the list of every won reward shows at once. */
    fun skipRewardsReveal() = _uiState.update { it.copy(allRewardsOpened = true) }

    /**
     * `winningsDustLock` also lands here.
     */
    fun requestDust() = actionWithJSON.requestSummary()

    /** The one won reward's card (screen 3): it is taken as the ten rewards' take button takes them. */
    fun onFirstRewardNavigation() = opCaseOf10Multi()

    fun showFirstRewardToast() = sprayRewardsWithDialog()

    fun onSuperCaseClick() {
        launchInScope { OpenSuperCaseContinuation(this@CasesViewModel).run() }
    }

    fun onBannerCaseClick() = openCasesFromBanner()

    fun showBannerToast() {
        launchInScope { onClickCloseBanner() }
    }

    /**
     * Wraps the suspending close in the view model's scope, so callers that don't suspend, such as
     * `hideDustCloud`, can trigger it.
     */
    private fun closeDialogPreviewLater() {
        launchInScope { closeDialogPreview() }
    }
}
