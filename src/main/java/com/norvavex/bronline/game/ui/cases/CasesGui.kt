/*
 * Renders the cases feature from a single CasesViewModel. Its UI state flow is collected, the
 * integer currentScreen picks one of five screens, and four boolean flags each layer a dialog over
 * that screen. Each screen reads its values from the same state snapshot and sends its callbacks
 * straight to view-model methods, so every change returns as a new state rather than as a local
 * variable. The only local state is a checkbox flag, which is shared with the confirmation dialog
 * and copied, negated, into the view model's loading flag.
 */
package com.norvavex.bronline.game.ui.cases

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import banner.CaseBannerScreen
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.gui.cases.clickNextReward
import com.norvavex.bronline.game.ui.cases.ui.CaseRewardCard
import com.norvavex.bronline.game.ui.cases.ui.CaseScreen
import com.norvavex.bronline.game.ui.cases.ui.RewardsScreen
import com.norvavex.bronline.game.ui.cases.ui.SpecialCaseCard
import res.R

private const val TEXT_ALPHA_IS_NEED_SPRAY = 0.7f

/**
 * Main cases GUI.
 * Routes the UI state to the screen of the current step and shows the overlay dialogs.
 */
@Composable
fun CasesGui() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition.
    val viewModel: CasesViewModel = viewModel()

    // Collect UI State
    val uiState by viewModel.uiState.collectAsState()

    // The cases strings are read once here because both screen 1 and the overlay dialogs use them.
    val casesStrings = uiState.casesStrings

    // Kept across recompositions and handed to the confirmation dialog, which can flip it; it is
    // not part of the view model's state.
    val stateOfCheckbox = remember { mutableStateOf(false) }
    // The effect restarts each time the checkbox value changes and sets loading to its inverse. On
    // first composition the value is false, so setLoading(true) runs. Once the dialog sets it to
    // true, setLoading(false) follows.
    LaunchedEffect(stateOfCheckbox.value) {
        viewModel.setLoading(!stateOfCheckbox.value)
    }

    val dialogConfirmationContextType = uiState.dialogConfirmationContextType
    // Keyed on the context type, so a new derived state is built whenever the confirmation type
    // changes. The dialog receives it as a State object rather than a plain value.
    val typeOfWishToSell = remember(dialogConfirmationContextType) {
        derivedStateOf { uiState.dialogConfirmationContextType }
    }

    // Main Screen Router
    when (uiState.currentScreen) {
        // Main case screen: it reads almost every field of the state and routes all toolbar,
        // navigation, hint and purchase callbacks to the view model.
        1 -> {
            // A missing key yields null, which the screen receives as no background. A value of
            // another type would fail the cast at runtime.
            val caseBg = uiState.bitmapMap["img_case_special.png"] as Bitmap?
            val currentCase = uiState.selectedCase
            val casesList = uiState.casesList
            val selectedCaseId = uiState.selectedCaseId
            val goToCasePos = uiState.goToCasePos
            val bcAmount = uiState.bcAmount
            // The image width from the state is what the screen receives as its width parameter.
            val showWhenSpecialPartCoord = uiState.widthOfImage
            val heightOfImage = uiState.heightOfImage
            val openingsCount = uiState.openingsCount
            val valueOfCurrentDust = uiState.valueOfCurrentDust
            val valueOfMaxDust = uiState.valueOfMaxDust
            val bcInBox = uiState.selectedCase.valueOfCases
            val selectedReward = uiState.selectedReward
            // With no reward selected, the screen gets an empty label.
            val rewardText = selectedReward?.name ?: ""

            val bonusDustCoefList = uiState.progressBarBonusPercentList
            val selectedBonuses = uiState.selectedBonuses
            val selectedRewardPos = uiState.selectedRewardPos
            val rewardsList = uiState.selectedRewards

            // Falls back to white when no reward is selected, matching the empty label above.
            val infoPartColor = selectedReward?.colorRes ?: R.color.white
            val priceAlpha = uiState.priceAlpha
            val openingAlpha = uiState.openingAlpha
            val contentAlpha = uiState.contentAlpha
            val navigationIconRes = uiState.navigationIconRes
            // Every visibility and price flag below comes from the price set of the active case,
            // so switching cases swaps all of them together.
            val showWhenLowValueBc = uiState.activeCasePrices.showWhenLowValueBc
            val showWhenMediumValueBc = uiState.activeCasePrices.showWhenMediumValueBc
            val showWhenConditions = uiState.activeCasePrices.showWhenConditions
            val showWhenAltButtonConditions = uiState.activeCasePrices.showWhenAltButtonConditions
            val showWhenAltButtonPartPrice = uiState.activeCasePrices.showWhenAltButtonPartPrice
            val showWhenMegaBc = uiState.activeCasePrices.showWhenMegaBc
            val showWhenExpensiveValueBc = uiState.activeCasePrices.showWhenExpensiveValueBc
            val showWhenConditionsMax = uiState.activeCasePrices.showWhenConditionsMax
            val playOpeningCaseOf1BcPartPrice = uiState.activeCasePrices.playOpeningCaseOf1BcPartPrice
            val playOpeningCaseOf100BcPartPrice = uiState.activeCasePrices.playOpeningCaseOf100BcPartPrice
            val currentDustCapped = uiState.currentDustCapped

            // The dialog images and resources come from the strings object rather than from the
            // top-level state.
            val dialogBgBitmap = casesStrings.dialogBgBitmap
            val dialogBitmap = casesStrings.dialogBitmap
            val dialogRes1 = casesStrings.dialogRes1
            val dialogRes2 = casesStrings.dialogRes2

            CaseScreen(
                caseBg = caseBg,
                currentCase = currentCase,
                bcInBox = bcInBox,
                bcAmount = bcAmount,
                casesList = casesList,
                selectedCaseId = selectedCaseId,
                goToCasePos = goToCasePos,
                width = showWhenSpecialPartCoord,
                height = heightOfImage,
                selectedBonuses = selectedBonuses,
                bonusDustCoefList = bonusDustCoefList,
                selectedRewardPos = selectedRewardPos,
                valueOfCurrentDust = valueOfCurrentDust,
                valueOfMaxDust = valueOfMaxDust,
                rewardText = rewardText,
                infoPartColor = infoPartColor,
                priceAlpha = priceAlpha,
                openingAlpha = openingAlpha,
                showWhenExpensiveValueBc = showWhenExpensiveValueBc,
                showWhenConditionsMax = showWhenConditionsMax,
                showWhenLowValueBc = showWhenLowValueBc,
                showWhenMediumValueBc = showWhenMediumValueBc,
                showWhenConditions = showWhenConditions,
                showWhenAltButtonConditions = showWhenAltButtonConditions,
                showWhenAltButtonPartPrice = showWhenAltButtonPartPrice,
                showWhenMegaBc = showWhenMegaBc,
                playOpeningCaseOf1BcPartPrice = playOpeningCaseOf1BcPartPrice,
                playOpeningCaseOf100BcPartPrice = playOpeningCaseOf100BcPartPrice,
                contentAlpha = contentAlpha,
                navigationIconRes = navigationIconRes,
                currentDustCapped = currentDustCapped,
                dialogBgBitmap = dialogBgBitmap,
                dialogBitmap = dialogBitmap,
                dialogRes1 = dialogRes1,
                dialogRes2 = dialogRes2,
                rewardsList = rewardsList,
                openingsCount = openingsCount,
                onGoToCase = { viewModel.onGoToCase(it) },
                onToolbarClick = { viewModel.onToolbarClick(it) },
                onUiNavigation = { viewModel.onUiNavigation(it) },
                onBcClick = { index, value -> viewModel.onBcClick(index, value) },
                winningsDustLock = { viewModel.winningsDustLock() },
                hintsDismissAction = { viewModel.hintsDismissAction() },
                hintsMainTrigger = { viewModel.hintsMainTrigger() },
                hintsNavigationTrigger = { viewModel.hintsNavigationTrigger() },
                fullComboTrigger = { viewModel.fullComboTrigger(it) },
                descriptionToggleTrigger = { viewModel.descriptionToggleTrigger() },
                revealedItemDismiss = { viewModel.revealedItemDismiss(it) },
                saleOneHintText = casesStrings.firstSaleTitle,
                saleTenHintText = casesStrings.tenthSaleTitle,
                uniqueCaseHintText = casesStrings.uniqueCaseTitle,
                scaleHintText = casesStrings.hintScaleTitle
            )
        }

        // Rewards screen for the list of rewards obtained from a multi-opening; its callbacks take
        // rewards, reveal the next one or skip the reveal animation.
        2 -> {
            // Same special-case image lookup as screen 1, used here as the background.
            val currentCase = uiState.bitmapMap["img_case_special.png"] as Bitmap?
            val valueOfCurrentDustState = uiState.valueOfCurrentDust
            val currentDust = uiState.currentDustCapped
            val valueOfMaxDust = uiState.valueOfMaxDust
            val selectedSprayedDust = uiState.selectedSprayedDust
            val gettingTenRewardsList = uiState.gettingTenRewardsList
            val isNeedShowButtonSpray = uiState.isNeedShowButtonSpray
            val isAnimationNeed = uiState.isAnimationNeed
            val isAllRewardsOpened = uiState.allRewardsOpened
            val currentReward = uiState.currentReward
            val currentRewardNumberForUi = uiState.currentRewardNumberForUi
            val hasGettingSelectedRewards = uiState.hasGettingSelectedRewards
            val prizesBgPattern = uiState.prizesBgPattern
            val height = uiState.heightOfImage

            // RewardsScreen's parameter names do not follow the state fields, so each mapping has
            // to be checked against the argument rather than the name.
            RewardsScreen(
                backgroundBitmap = currentCase,
                imageSizes = valueOfCurrentDustState,
                paddingForInfoBlock = currentDust,
                spacer = valueOfMaxDust,
                cols = height,
                rewards = gettingTenRewardsList,
                infoRewardsScreen = isNeedShowButtonSpray,
                rewardsId = selectedSprayedDust,
                showImages = isAllRewardsOpened,
                isRotatedJobImage = isAnimationNeed,
                optionalCaseReward = currentReward,
                scrollJobText = currentRewardNumberForUi,
                isSkipAnim = hasGettingSelectedRewards,
                jobBitmapTexture = prizesBgPattern,
                onSelectReward = { first, _ -> gettingTenRewardsList.getOrNull(first)?.let { viewModel.onRewardsNavigation(first, it) } },
                onClickToTakeRewards = { viewModel.opCaseOf10Multi() },
                onClickToSprayRewards = { viewModel.hideDialogs() },
                onClickNextReward = { viewModel.clickNextReward() },
                onClickSkipAnim = { viewModel.skipRewardsReveal() }
            )
        }

        // Card showing the first reward of the multi-opening list, with navigation and toast
        // callbacks that are specific to the first reward.
        3 -> {
            val currentCase = uiState.bitmapMap["img_case_special.png"] as Bitmap?
            val valueOfCurrentDust = uiState.valueOfCurrentDust
            val valueOfMaxDust = uiState.valueOfMaxDust
            val firstGettingTenReward = uiState.firstGettingTenReward
            val isAnimationNeed = uiState.isAnimationNeed
            val currentRewardNumberForUi = uiState.currentRewardNumberForUi
            val height = uiState.heightOfImage
            val prizesBgPattern = uiState.prizesBgPattern

            CaseRewardCard(
                currentCase = currentCase,
                gettingTenRewardsList = firstGettingTenReward,
                valueOfCurrentDustState = valueOfCurrentDust,
                valueOfMaxDust = valueOfMaxDust,
                isAnimationNeed = isAnimationNeed,
                showCaseLabel = true,
                currentRewardNumberForUi = currentRewardNumberForUi,
                height = height,
                prizesBgPattern = prizesBgPattern,
                onUiNavigation = { viewModel.onFirstRewardNavigation() },
                showZevToast = { viewModel.showFirstRewardToast() }
            )
        }

        // Super case card: only the image, background and a fixed localized title are needed. A
        // click is forwarded to the view model.
        4 -> {
            val bitmapMap = uiState.bitmapMap["img_case_special.png"] as Bitmap?
            val bgImage = uiState.bgImage
            // Resolved from resources on each composition, so it follows the device locale rather
            // than the state.
            val title = stringResource(R.string.cases_super_case)
            SpecialCaseCard(
                caseImage = bitmapMap,
                bgImage = bgImage,
                title = title,
                onClick = { viewModel.onSuperCaseClick() }
            )
        }

        // Banner screen, driven entirely by the banner attachment in the state.
        5 -> {
            val bannerAttachment = uiState.bannerAttachment
            CaseBannerScreen(
                banner = bannerAttachment, onCaseClick = { viewModel.onBannerCaseClick() },
                showZevToast = { viewModel.showBannerToast() }
            )
        }
    }

    // Overlay dialogs

    ShowIf(
        visible = uiState.isShowDialogPreviewReward
    ) {
        // Each overlay is composed after the screen router, and its flag is checked independently,
        // so several dialogs can be composed in the same pass. Any currentScreen value other than
        // 1 to 5 shows no screen, but the overlays still appear.
        CasesDialogContent(
            viewModel = viewModel,
            uiState = uiState
        )
    }

    ShowIf(
        visible = uiState.isHintsBonusInfoOpened
    ) {
        // The bonus-info dialog reads the whole state and the view model directly instead of
        // taking selected fields.
        CaseTaskContent(
            viewModel = viewModel,
            uiState = uiState
        )
    }

    ShowIf(
        visible = uiState.isMainHintDialogOpened
    ) {
        // The main hint dialog needs only the strings and the view model.
        CaseSwitchLambda(
            casesStrings = casesStrings,
            viewModel = viewModel
        )
    }

    ShowIf(
        visible = uiState.isShowDialogConfirmation
    ) {
        // CaseConfirmDialog returns a function, and the trailing () calls it at once. The shared
        // checkbox state goes in so that the effect above reacts to the user's choice.
        CaseConfirmDialog(
            viewModel = viewModel,
            uiState = uiState,
            typeOfWishToSell = typeOfWishToSell,
            casesStrings = casesStrings,
            stateOfCheckbox = stateOfCheckbox
        )()
    }
}
