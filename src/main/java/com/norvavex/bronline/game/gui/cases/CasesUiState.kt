/*
 * Holds the state of the cases screen in one data class whose parameters all have defaults, so
 * `CasesUiState()` gives a complete starting state and `copy` can change a few fields at a time.
 * Most fields are read-only, but several (`bcAmount`, `selectedCaseId`, `selectedCase`,
 * `currentReward`, `casesList`, `openingsCount`, `openingsProgressBarState`) are `var` and can be
 * changed on an existing instance. The computed properties at the end turn these fields into
 * values for display, and most of them switch on `isHintsOpened`.
 */
package com.norvavex.bronline.game.gui.cases

import android.graphics.Bitmap
import app.res.DrawableRes
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.cases.CasesResponse
import androidx.compose.ui.text.AnnotatedString as TextValue
import model.BannerAttachment
import bonus.BonusReward
import model.CaseConfig
import model.CaseDialog
import model.CaseItem
import model.CaseReward
import hint.CasesBonusHintAttachment
import model.ServerAttachment

/**
 * `gettingSelectedRewardIdList` and `sprayedRewardIdList` default to `ArrayList()`, while the
 * other lists default to `emptyList()`; all of them are exposed only as read-only `List`.
 */
data class CasesUiState(
    val currentScreen: Int = 0,
    val casesStrings: CaseDialog = CaseDialog(),

    val legendaryCaseId: Int = 0,
    val dailyCaseId: Int = 0,

    var bcAmount: TextValue = TextValue(""),
    val valueOfBc: Int = 0,

    val widthOfImage: Int = 512,
    val heightOfImage: Int = 512,

    val bannerAttachment: BannerAttachment = BannerAttachment(),

    val selectedReward: CaseReward? = null,

    val selectedRewardPos: Int = 0,
    val caseCount: Int = 0,
    var selectedCaseId: Int = 0,
    val goToCasePos: Int = 0,
    var selectedCase: CaseItem = CaseItem(),
    var currentReward: CaseReward? = null,
    var casesList: List<CaseItem> = emptyList(),
    val selectedBonuses: List<BonusReward> = emptyList(),
    val progressBarBonusPercentList: List<Float> = emptyList(),
    val selectedRewards: List<CaseReward> = emptyList(),
    val currentRewardIndex: Int = 0,
    val currentRewardNumberForUi: Int = 1,
    val allRewardsOpened: Boolean = false,
    val gettingTenRewardsList: List<CaseReward> = emptyList(),
    val gettingSelectedRewardIdList: List<Int> = ArrayList(),
    val sprayedRewardIdList: List<Int> = ArrayList(),
    val attachmentForServer: ServerAttachment = ServerAttachment(),
    val totalSprayedDust: Int = 0,
    val selectedSprayedDust: Int = 0,
    val isSprayed: Boolean = false,
    val isNeedShowButtonSpray: Boolean = true,
    var openingsCount: Int = 0,
    var openingsProgressBarState: Int = 0,
    val casePrices: CaseConfig = CaseConfig(),
    val casePricesForGuide: CaseConfig = CaseConfig(),
    val isNeedClose: Boolean = false,
    val valueOfCurrentDust: Int = 0,
    val valueOfMaxDust: Int = 0,
    val isHintsOpened: Boolean = false,
    val isMainHintDialogOpened: Boolean = false,
    val isHintsBonusInfoOpened: Boolean = false,
    val casesBonusHintAttachment: CasesBonusHintAttachment = CasesBonusHintAttachment(),
    val casesResponse: CasesResponse = CasesResponse(),
    val awardResponse: List<BpRewardsAwardsDto> = emptyList(),
    val bgImage: Bitmap? = null,
    val bitmapMap: Map<String, Bitmap> = mapOf(),
    val prizesBgPattern: Bitmap? = null,

    val buttonPurchaseType: Int = 0,
    val isShowDialogConfirmation: Boolean = false,
    val buttonApplyText: String = "",
    val dialogConfirmationContextType: Int = 0,
    val titleOpeningCase: String = "",
    val valueOfOpenedCases: Int = 0,
    val priceBcOpeningCases: Int = 0,
    val getValueOfDust: Int = 0,

    val isShowDialogPreviewReward: Boolean = false,
    val selectedBonusReward: BonusReward = BonusReward(),
    val rewardImage: Bitmap? = null,
    val selectedBonusRewardId: Int = 0,
    val isGettingBonusReward: Boolean = false,
    val isNeedAddCountSuperCase: Boolean = true,
    val isAnimationNeed: Boolean = true,
    val isShowingShimmer: Boolean = true,
    val isTokenError: Boolean = false,
    val openCount: Int = 1,
    val isClearSelectionItem: Boolean = false,
) : ComponentMarker {

    // While hints are open, prices come from the guide config (`casePricesForGuide`); otherwise
    // they come from the live config (`casePrices`).
    val activeCasePrices: CaseConfig
        get() = if (isHintsOpened) casePricesForGuide else casePrices

    // If the list is empty this returns a new default `CaseReward`, so callers never receive null.
    val firstGettingTenReward: CaseReward
        get() = gettingTenRewardsList.firstOrNull() ?: CaseReward()

    val hasGettingSelectedRewards: Boolean
        get() = gettingSelectedRewardIdList.isNotEmpty()

    // Content is fully transparent while hints are open and fully opaque otherwise.
    val contentAlpha: Float
        get() = if (isHintsOpened) 0f else 1f

    // Shows a close icon while hints are open and a back arrow otherwise.
    val navigationIconRes: Int
        get() = if (isHintsOpened) {
            DrawableRes.ic_close_rounded
        } else {
            DrawableRes.ic_arrow_back
        }

    // Returns full opacity only when hints are closed and `casePrices.priceState` is 0; every
    // other combination gives 0.5. This reads `casePrices` directly, not `activeCasePrices`.
    val priceAlpha: Float
        get() = when {
            isHintsOpened -> 0.5f
            casePrices.priceState == 0 -> 1f
            else -> 0.5f
        }

    // Follows the same rule as `priceAlpha`, but uses `casePrices.openingState` instead of
    // `priceState`.
    val openingAlpha: Float
        get() = when {
            isHintsOpened -> 0.5f
            casePrices.openingState == 0 -> 1f
            else -> 0.5f
        }

    // Adds the dust sprayed in this session to the current dust and caps the sum at
    // `valueOfMaxDust`. For example, 80 + 30 with a max of 100 gives 100, while 50 + 30 gives 80.
    // With the default max of 0, any positive sum gives 0.
    val currentDustCapped: Int
        get() = (valueOfCurrentDust + totalSprayedDust).let { currentDust ->
            if (currentDust > valueOfMaxDust) {
                valueOfMaxDust
            } else {
                currentDust
            }
        }
}
