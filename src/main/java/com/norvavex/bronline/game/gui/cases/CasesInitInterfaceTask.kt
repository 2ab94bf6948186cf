/*
 * Turns one server command (the `json` payload) plus the cases catalogue, award list and inventory
 * into UI state for the cases feature. `run` first checks that cases and awards are present, then
 * branches on the command type. Type 1 starts two coroutines in the given scope: one loads hint
 * images and strings, the other reads the player's case data. They write separate local variables,
 * and once both finish, one `mutableUiState.update` publishes everything. Type 2 builds a banner
 * preview from up to six rewards of one case, sorted by rarity, and switches to screen 5. The
 * private JSON helpers at the end turn the command's arrays into model lists with Gson.
 */
package com.norvavex.bronline.game.gui.cases

import android.graphics.Bitmap
import app.actions.IntBooleanConverter
import app.res.DrawableRes
import app.res.StringRes
import com.norvavex.bronline.game.core.utils.AppLogger.error as logError
import com.norvavex.bronline.game.core.extension.toStyledText
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.gui.cases.model.BonusRewardWithStatus
import com.norvavex.bronline.game.gui.cases.model.CaseWithStatusModel
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.cases.CasesResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hint.CaseHintPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import extensions.orZero
import org.json.JSONArray
import org.json.JSONObject
import rarity.CaseRarity
import model.BannerAttachment
import bonus.BonusReward
import model.CaseConfig
import model.CaseDialog
import model.CaseItem
import model.CasePreviewState
import model.CaseReward
import hint.CasesBonusHintAttachment
import androidx.compose.ui.text.AnnotatedString as TextValue

/**
 * Holds the inputs for a single `run`. `json` is the command with short keys ("t", "bc", "pc",
 * "i", "bcc", "cs", "cc", "cb", "bid"), and the image width and height are only copied into the
 * state.
 */
class CasesInitInterfaceTask(
    private val viewModel: CasesViewModel,
    private val casesResponse: CasesResponse,
    private val awards: List<BpRewardsAwardsDto>,
    private val json: JSONObject,
    private val inventoryList: List<InvItems>,
    private val widthOfImage: Int,
    private val heightOfImage: Int
) {
    /**
     * Suspends until the concurrent loads finish. It returns early without touching the UI state
     * when cases or awards are empty, or when a type 2 command names an unknown banner, and does
     * nothing for other types.
     */
    suspend fun run(scope: CoroutineScope) {
        val context = viewModel.application
        // Loaded before the checks and branches because both branches put the same pattern into
        // `prizesBgPattern`. It is also loaded when the error return below is taken.
        val bpBackgroundBitmap = BitmapLoader.getBitmapFromResource(
            resId = DrawableRes.reward_card_bg_pattern,
            context = context
        )

        // This precondition is checked before reading the command. If either list is empty, the
        // user gets a formatted error notification with the key 73 and the current screen state is
        // left unchanged.
        if (casesResponse.cases.isEmpty() || awards.isEmpty()) {
            val errorMessage = viewModel.stringResources.getFormattedString(StringRes.common_error_with_key, 73)
            viewModel.showErrorNotification(errorMessage)
            return
        }

        // "t": 1 opens the cases screen, 2 opens the preview of an event banner
        when (json.optInt("t")) {
            1 -> {
                // These defaults are placeholders that the two async blocks overwrite. Each
                // variable is written by only one block and is read only after `awaitAll`, so the
                // final `copy` sees the filled-in values.
                var casesStrings = CaseDialog()
                var casesBonusHintAttachment = CasesBonusHintAttachment()
                var images = emptyMap<String, Bitmap>()
                var bgImage: Bitmap? = null

                var valueOfMaxDust = 0
                var legendaryCaseId = 0
                var dailyCaseId = 0

                var bcAmountString = TextValue("")
                var valueOfBc = 0

                var valueOfCurrentDust = 0
                var isShowingTutorial = false
                var valueOfOpenedCases = 0
                var selectedCaseId = 0

                var arrayCasesWithStatus: List<CaseWithStatusModel> = emptyList()
                var arrayBonusRewardsWithStatus: List<BonusRewardWithStatus> = emptyList()

                var casesList: List<CaseItem> = emptyList()

                var selectedCase: CaseItem = CaseItem()
                var selectedIndex = 0
                var selectedCasePos = 0

                var selectedBonuses: List<BonusReward> = emptyList()

                var casePrices = CaseConfig()
                var casePricesForGuide = CaseConfig()
                var dpProgress: List<Float> = emptyList()

                // The language selects localized variants of the four numbered hint images. The
                // same `getLocalizedPath` call is repeated later to build lookup keys, so both
                // calls must get the same arguments.
                val language = viewModel.preferencesRepository.getString("uiLanguage")

                // Loads assets and builds the tutorial and bonus-hint texts. It does not depend on
                // `caseInfoDef`, which is why the two can run concurrently.
                val hintDef = scope.async {
                    val cmpImagesToLoad = mutableListOf<String>().apply {
                        add(AppLogger.getLocalizedPath(language, "img_cases_hint_1.png"))
                        add(AppLogger.getLocalizedPath(language, "img_cases_hint_2.png"))
                        add(AppLogger.getLocalizedPath(language, "img_cases_hint_3.png"))
                        add(AppLogger.getLocalizedPath(language, "img_cases_hint_4.png"))
                        add("img_cases_bonus_hint.png")
                        add("img_case_special.png")
                    }

                    // `mapNotNull` drops any asset that fails to load, so the map can miss keys. A
                    // missing image then reaches its hint page as null instead of failing the
                    // whole load.
                    images = cmpImagesToLoad.mapNotNull { name -> BitmapLoader.loadAsset(context, name)?.let { name to it } }.toMap()
                    bgImage = BitmapLoader.loadBitmap(context, "bg_bonus_case.png", 0f, 0f)
                    val firstSaleTitle = viewModel.stringResources.getString(StringRes.cases_hint_sale_one).toStyledText()
                    val tenthSaleTitle = viewModel.stringResources.getString(StringRes.cases_hint_sale_ten).toStyledText()
                    val uniqueCaseTitle = viewModel.stringResources.getString(StringRes.cases_hint_unique_case).toStyledText()
                    val hintScale = viewModel.stringResources.getString(StringRes.cases_hint_scale_hint).toStyledText()

                    // The key has to be rebuilt exactly as it was added to `cmpImagesToLoad`. A
                    // different path here would give a null image even when the asset loaded.
                    val firstHintImg = images[AppLogger.getLocalizedPath(language, "img_cases_hint_1.png")]
                    val firstHintTitle = viewModel.stringResources.getString(StringRes.cases_main_hint_title_first).toStyledText()
                    val firstHintText1 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_first_1).toStyledText()
                    val firstHintText2 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_first_2).toStyledText()
                    // Footer lines are passed as plain strings, while titles and body texts go
                    // through `toStyledText`.
                    val firstHintPressForNext = viewModel.stringResources.getString(StringRes.cases_press_for_next)

                    val secondHintImg = images[AppLogger.getLocalizedPath(language, "img_cases_hint_2.png")]
                    val secondHintTitle = viewModel.stringResources.getString(StringRes.cases_main_hint_title_second).toStyledText()
                    val secondHintText1 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_second_1).toStyledText()
                    val secondHintText2 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_second_2).toStyledText()
                    val secondHintText3 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_second_3).toStyledText()
                    val secondHintPressForNext = viewModel.stringResources.getString(StringRes.cases_press_for_next)

                    val thirdHintImg = images[AppLogger.getLocalizedPath(language, "img_cases_hint_3.png")]
                    val thirdHintTitle = viewModel.stringResources.getString(StringRes.cases_main_hint_title_third).toStyledText()
                    val thirdHintText1 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_third_1).toStyledText()
                    val thirdHintText2 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_third_2).toStyledText()
                    val thirdHintPressForNext = viewModel.stringResources.getString(StringRes.cases_press_for_next)

                    val fourthHintImg = images[AppLogger.getLocalizedPath(language, "img_cases_hint_4.png")]
                    val fourthHintTitle = viewModel.stringResources.getString(StringRes.cases_main_hint_title_fourth).toStyledText()
                    val fourthHintText1 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_fourth_1).toStyledText()
                    val fourthHintText2 = viewModel.stringResources.getString(StringRes.cases_main_hint_text_fourth_2).toStyledText()
                    val fourthHintPressForClose = viewModel.stringResources.getString(StringRes.cases_press_for_close)

                    val firstHintPage = CaseHintPage(
                        image = firstHintImg,
                        title = firstHintTitle,
                        firstText = firstHintText1,
                        secondText = firstHintText2,
                        footerText = firstHintPressForNext
                    )

                    // Only the second page sets `thirdText`. The other pages leave it at the
                    // `CaseHintPage` default.
                    val secondHintPage = CaseHintPage(
                        image = secondHintImg,
                        title = secondHintTitle,
                        firstText = secondHintText1,
                        secondText = secondHintText2,
                        thirdText = secondHintText3,
                        footerText = secondHintPressForNext
                    )

                    val thirdHintPage = CaseHintPage(
                        image = thirdHintImg,
                        title = thirdHintTitle,
                        firstText = thirdHintText1,
                        secondText = thirdHintText2,
                        footerText = thirdHintPressForNext
                    )

                    // The last page uses the "press for close" footer instead of "press for next",
                    // because the page order in `listHintPage` makes it the final one.
                    val fourthHintPage = CaseHintPage(
                        image = fourthHintImg,
                        title = fourthHintTitle,
                        firstText = fourthHintText1,
                        secondText = fourthHintText2,
                        footerText = fourthHintPressForClose,
                    )

                    // The list order decides the order in which the tutorial pages are shown,
                    // first to fourth.
                    casesStrings = CaseDialog(
                        firstSaleTitle = firstSaleTitle,
                        tenthSaleTitle = tenthSaleTitle,
                        uniqueCaseTitle = uniqueCaseTitle,
                        hintScaleTitle = hintScale,
                        listHintPage = listOf(firstHintPage, secondHintPage, thirdHintPage, fourthHintPage)
                    )

                    // The title is uppercased here, and `highlightedText` stays an unstyled string
                    // so it can be drawn differently from the styled lines around it.
                    casesBonusHintAttachment = CasesBonusHintAttachment(
                        image = images["img_cases_bonus_hint.png"],
                        title = viewModel.stringResources.getString(StringRes.cases_bonus_hint).uppercase(),
                        firstText = viewModel.stringResources.getString(StringRes.cases_bonus_hint_text_1).toStyledText(),
                        highlightedText = viewModel.stringResources.getString(StringRes.cases_bonus_hint_text_2),
                        secondText = viewModel.stringResources.getString(StringRes.cases_bonus_hint_text_3).toStyledText(),
                        thirdText = viewModel.stringResources.getString(StringRes.cases_bonus_hint_text_4).toStyledText()
                    )
                }

                // Reads the cases settings and the player's values from the command, then derives
                // the list of cases, the selected case, its prices and the bonus progress in that
                // order. Each step uses the result of the one before.
                val caseInfoDef = scope.async {
                    valueOfMaxDust = casesResponse.casesSettings.maxSprayedCount
                    legendaryCaseId = casesResponse.casesSettings.legendaryCaseId
                    dailyCaseId = casesResponse.casesSettings.dailyCaseId

                    // `optInt` gives 0 for a missing key, so an absent "bc", "pc", "bcc" or "cs"
                    // acts as zero.
                    valueOfBc = json.optInt("bc")
                    bcAmountString = viewModel.buildBcText(valueOfBc)
                    valueOfCurrentDust = json.optInt("pc")
                    isShowingTutorial = IntBooleanConverter.convert(json.optInt("i"))
                    valueOfOpenedCases = json.optInt("bcc")
                    selectedCaseId = json.optInt("cs")
                    // A missing "cc" array, or one that throws while being walked, falls back to
                    // an empty list. Single entries that fail to parse are simply left out by
                    // `toDataClassList`.
                    arrayCasesWithStatus = json.optJSONArray("cc")?.toDataClassList<CaseWithStatusModel>() ?: emptyList()
                    arrayBonusRewardsWithStatus = json.optJSONArray("cb")?.toDataClassList<BonusRewardWithStatus>() ?: emptyList()

                    casesList = viewModel.buildCases(
                        arrayCasesWithStatus,
                        casesResponse,
                        awards,
                        inventoryList
                    )
                    // The lookup goes through `viewModel.findItemById`. `indexOf` below then
                    // searches for that result in `casesList` by equality.
                    selectedCase = viewModel.findItemById(
                        selectedCaseId,
                        casesList
                    )
                    selectedIndex = casesList.indexOf(selectedCase)
                    // When the selected case is not in the list, `indexOf` returns -1, which is
                    // clamped to 0. This way `goToCasePos` always points at the first case instead
                    // of an invalid position.
                    selectedCasePos = if (selectedIndex < 0) 0 else selectedIndex
                    selectedBonuses = viewModel.mergeBonusStatuses(
                        selectedCase.bonusReward,
                        arrayBonusRewardsWithStatus
                    )
                    // Index 0 of `cost` and `discount` is the single-case price and index 1 the
                    // extra price. For example, cost [100] gives base 100 and extra 0, because
                    // `getOrNull(1)` is null and `orZero` turns it into 0.
                    val baseBcCasePrice = selectedCase.cost.getOrNull(0).orZero()
                    val baseDustCasePrice = selectedCase.discount.getOrNull(0).orZero()
                    val extraBcCasePrice = selectedCase.cost.getOrNull(1).orZero()
                    val extraDustCasePrice = selectedCase.discount.getOrNull(1).orZero()
                    val numberOfExtraCases = selectedCase.valueOfCases
                    val hasExtraPriceType = selectedCase.isLegendaryActive

                    casePrices = viewModel.buildCaseUiModel(
                        baseBcCasePrice,
                        baseDustCasePrice,
                        extraBcCasePrice,
                        extraDustCasePrice,
                        numberOfExtraCases,
                        hasExtraPriceType,
                        selectedCase.isUsedSale
                    )

                    // These are fixed demo prices for the guide, independent of the player's data:
                    // base 100 and 10, extra 1,000 and 10, 10 cases, no extra price type, sale
                    // flag on.
                    casePricesForGuide = viewModel.buildCaseUiModel(
                        100,
                        10,
                        1_000,
                        10,
                        10,
                        false,
                        true
                    )

                    // Progress factors are computed from the number of opened cases against the
                    // merged bonus list. That is why `selectedBonuses` has to be ready before this
                    // step.
                    dpProgress = viewModel.calculateProgressFactors(
                        valueOfOpenedCases,
                        selectedBonuses,
                    )
                }

                // No state is published until both blocks are done. If either block throws,
                // `awaitAll` rethrows and the update below never runs.
                listOf(hintDef, caseInfoDef).awaitAll()

                // Screen 4 stays open, otherwise the cases screen is shown
                val currentScreen = if (viewModel.uiState.value.currentScreen == 4) 4 else 1
                // One `update` with `copy` replaces every field at once, so observers never see a
                // half-filled cases screen.
                viewModel.mutableUiState.update {
                    it.copy(
                        currentScreen = currentScreen,
                        casesStrings = casesStrings,
                        legendaryCaseId = legendaryCaseId,
                        dailyCaseId = dailyCaseId,
                        bcAmount = bcAmountString,
                        valueOfBc = valueOfBc,
                        widthOfImage = widthOfImage,
                        heightOfImage = heightOfImage,
                        selectedReward = selectedCase.topReward,
                        selectedRewards = selectedCase.reward,
                        selectedRewardPos = selectedCase.topRewardPosition,
                        selectedCaseId = selectedCaseId,
                        goToCasePos = selectedCasePos,
                        selectedCase = selectedCase,
                        progressBarBonusPercentList = dpProgress,
                        casesList = casesList,
                        selectedBonuses = selectedBonuses,
                        openingsCount = valueOfOpenedCases,
                        casePrices = casePrices,
                        casePricesForGuide = casePricesForGuide,
                        valueOfCurrentDust = valueOfCurrentDust,
                        valueOfMaxDust = valueOfMaxDust,
                        isMainHintDialogOpened = isShowingTutorial,
                        casesBonusHintAttachment = casesBonusHintAttachment,
                        casesResponse = casesResponse,
                        bgImage = bgImage,
                        bitmapMap = images,
                        prizesBgPattern = bpBackgroundBitmap
                    )
                }
            }
            2 -> {
                // A missing "bid" reads as 0. When no banner matches, the method returns and the
                // screen stays as it is.
                val bannerId = json.optInt("bid")
                val banner = casesResponse.banners.firstOrNull { it.bannerId == bannerId } ?: return

                val previewId = banner.caseRewardsPreviewId

                var title = ""
                var imagePath = ""
                val legendary = mutableListOf<CaseReward>()
                val epic = mutableListOf<CaseReward>()
                val rare = mutableListOf<CaseReward>()
                val uncommon = mutableListOf<CaseReward>()
                val common = mutableListOf<CaseReward>()

                // If the preview case is not found, the title and image path stay empty and the
                // preview gets no rewards.
                val case = casesResponse.cases.firstOrNull { it.id == previewId }
                if (case != null) {
                    title = case.name
                    imagePath = case.image
                    val awardsCase = case.awards
                    // `map` is used only for its side effects. Each award goes into the bucket for
                    // its rarity, and any rarity not listed, including COMMON, falls into
                    // `common`.
                    awardsCase.map {
                        when (it.rarityFromEnum) {
                            CaseRarity.LEGENDARY -> legendary.add(viewModel.buildAwardItem(it, awards, inventoryList))
                            CaseRarity.EPIC -> epic.add(viewModel.buildAwardItem(it, awards, inventoryList))
                            CaseRarity.RARE -> rare.add(viewModel.buildAwardItem(it, awards, inventoryList))
                            CaseRarity.UNCOMMON -> uncommon.add(viewModel.buildAwardItem(it, awards, inventoryList))
                            else -> common.add(viewModel.buildAwardItem(it, awards, inventoryList))
                        }
                    }
                }

                // The buckets are concatenated from the highest to the lowest rarity, so the
                // highest-rarity rewards come first.
                val preparedCases = mutableListOf<CaseReward>()
                preparedCases.addAll(legendary)
                preparedCases.addAll(epic)
                preparedCases.addAll(rare)
                preparedCases.addAll(uncommon)
                preparedCases.addAll(common)

                val listItems = mutableListOf<CaseReward>()

                // The range 0..5 is inclusive and covers up to six slots, and `getOrNull` skips
                // the ones that don't exist. For example, 4 prepared rewards give 4 items, and 9
                // give the first 6.
                for (i in 0..5) {
                    preparedCases.getOrNull(i)?.let {
                        listItems.add(it)
                    }
                }

                val previewState = CasePreviewState(
                    listItems = listItems,
                    imagePath = imagePath,
                    title = title
                )

                // The right-side image and the background come from the banner's own paths, loaded
                // the same way as `bgImage` in the type 1 branch.
                val rightImageBitmap = BitmapLoader.loadBitmap(
                    context,
                    banner.rightImage,
                    0f,
                    0f
                )

                val backgroundImageBitmap = BitmapLoader.loadBitmap(
                    context,
                    banner.backGroundImage,
                    0f,
                    0f
                )

                // The title image is read from the case's image path as an asset. If the case was
                // not found, the path is empty.
                val backgroundImageBitmapFromPathImage = BitmapLoader.loadAsset(
                    context = context,
                    name = previewState.imagePath
                )

                val btnDetailOpen = viewModel.stringResources.getString(StringRes.common_open)
                val titleAnimation = viewModel.stringResources.getString(StringRes.cases_current_event_case)
                val titleReward = viewModel.stringResources.getString(StringRes.cases_congratulation)
                val titlePreviewList = viewModel.stringResources.getString(StringRes.cases_current_prizes_of_event)
                // The banner's own title and description are styled directly, while the reward
                // description comes from string resources.
                val backGroundTitle = banner.backGroundTitle.toStyledText()
                val backGroundDescription = banner.backGroundDescription.toStyledText()
                val backGroundRewardDescription = viewModel.stringResources.getString(StringRes.cases_instruction_two).toStyledText()

                val bannerPreviewState = BannerAttachment(
                    bitmapBg = backgroundImageBitmap,
                    titleBitmap = backgroundImageBitmapFromPathImage,
                    rightBitmap = rightImageBitmap,
                    titleAnimation = titleAnimation,
                    titleReward = titleReward,
                    titlePreviewList = titlePreviewList,
                    backGroundTitle = backGroundTitle,
                    backGroundDescription = backGroundDescription,
                    backGroundRewardDescription = backGroundRewardDescription,
                    btnDetailOpen = btnDetailOpen,
                    casePrewState = previewState
                )

                // Only the screen, the banner attachment and the pattern change here. All other
                // cases-screen fields keep their previous values.
                viewModel.mutableUiState.update {
                    it.copy(
                        currentScreen = 5,
                        bannerAttachment = bannerPreviewState,
                        prizesBgPattern = bpBackgroundBitmap
                    )
                }
            }
            else -> Unit
        }
    }
}

// Parses every object of the array; on a broken array the whole result is null
private inline fun <reified T> JSONArray.toDataClassList(): List<T>? =
    try {
        // Entries that are not JSON objects give null from `optJSONObject`, and objects that fail
        // to convert give null from `toDataClass`. Both are skipped, so the result can be shorter
        // than the array.
        val result = ArrayList<T>()
        for (i in 0 until length()) {
            val item = optJSONObject(i)?.toDataClass<T>()
            if (item != null) {
                result.add(item)
            }
        }
        result
    } catch (e: Exception) {
        // This catch only handles exceptions thrown while walking the array, because per-item
        // conversion errors are already caught inside `toDataClass`.
        logError("JSONArray.toDataClassList ${e.message}")
        null
    }

// A single object that fails to parse is reported and skipped
private inline fun <reified T> JSONObject.toDataClass(): T? =
    try {
        // `reified` makes `T::class.java` available to Gson at runtime. The object is serialized
        // back to text and parsed with a new Gson instance on every call.
        com.google.gson.Gson().fromJson(toString().trim(), T::class.java)
    } catch (e: Exception) {
        // The failure is logged and recorded in Crashlytics. Returning null lets the caller drop
        // this one item and keep the rest.
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(e.toString())
        crashlytics.recordException(e)
        null
    }
