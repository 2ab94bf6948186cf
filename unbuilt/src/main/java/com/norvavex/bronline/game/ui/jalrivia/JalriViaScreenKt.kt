/*
 * Entry composable for the screen: it obtains a JalriViaViewModel through viewModel(), so the
 * instance comes from the nearest ViewModelStoreOwner and outlives recompositions. It collects the
 * view model's uiState into Compose state with collectAsStateWithLifecycle, which collects only
 * while the lifecycle is active. It then forwards every state field and bound view-model handler
 * to JalriViaScreenComposeLayout. Data therefore flows down as plain values, while user events
 * flow back up through method references into the view model, which updates uiState and closes the
 * loop.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel

/**
 * The view model must be obtained before its state is collected, because the delegated
 * jalriViaState is read from that instance's flow. Calling collectAsStateWithLifecycle with no
 * initial value compiles only for a StateFlow, so uiState always has a current value and the first
 * frame never waits. Each field is read inside this scope, so any emission recomposes the
 * function. For example, an emitted copy with isRatingVisible set to true reaches the layout as
 * isRatingVisible = true on the next recomposition. A new state field reaches the layout only if
 * it is also passed here.
 */
@Composable
fun JalriViaScreen() {

    // Экран сам подключается к своему ViewModel.
    val jalriViaViewModel: JalriViaViewModel = viewModel()

    // Подписка на state через lifecycle.
    val jalriViaState by jalriViaViewModel.uiState.collectAsStateWithLifecycle()

    // Распаковываем все данные и хэндлеры для Composable-разметки экрана.
    JalriViaScreenComposeLayout(
        bottomNavigationSelectedTab = jalriViaState.bottomNavigationSelectedTab,
        diskContractTimerText = jalriViaState.diskContractTimerText,
        vehicleJobTimerText = jalriViaState.vehicleJobTimerText,
        elapsedSkinsTimerText = jalriViaState.elapsedSkinsTimerText,
        elapsedTimerText = jalriViaState.elapsedTimerText,
        bpTimeLeftText = jalriViaState.bpTimeLeftText,
        bpTasksView = jalriViaState.bpTasksView,
        craftView = jalriViaState.craftView,
        heroCatalogName = jalriViaState.heroCatalogName,
        heroCatalogType = jalriViaState.heroCatalogType,
        eventBanners = jalriViaState.eventBanners,
        currentTalmeTix = jalriViaState.currentTalmeTix,
        bpDiscount = jalriViaState.bpDiscount,
        salesInfoText = jalriViaState.salesInfoText,
        redemptionLevels = jalriViaState.redemptionLevels,
        temporaryCaseAvailable = jalriViaState.temporaryCaseAvailable,
        renderedGiftsView = jalriViaState.renderedGiftsView,
        renderedWalkTasksView = jalriViaState.renderedWalkTasksView,
        walkLevelText = jalriViaState.walkLevelText,
        bpPlusStateData = jalriViaState.bpPlusStateData,
        isTalmeTixTaskAvailable = jalriViaState.isTalmeTixTaskAvailable,
        isVehicleJobActive = jalriViaState.isVehicleJobActive,
        shouldShowTimeSinceEnterGame = jalriViaState.shouldShowTimeSinceEnterGame,
        shouldShowTimeSinceVehicleJob = jalriViaState.shouldShowTimeSinceVehicleJob,
        isUserInClan = jalriViaState.isUserInClan,
        clanNameText = jalriViaState.clanNameText,
        ratingItems = jalriViaState.ratingItems,
        colorSkinsTasks = jalriViaState.colorSkinsTasks,
        skinsTasks = jalriViaState.skinsTasks,
        currentSkinsTask = jalriViaState.currentSkinsTask,
        user = jalriViaState.user,
        event2022 = jalriViaState.event2022,
        event2022Ratings = jalriViaState.event2022Ratings,
        newYearTimerText = jalriViaState.newYearTimerText,
        vehicleJob = jalriViaState.vehicleJob,
        vjTimer = jalriViaState.vjTimer,
        vjColor = jalriViaState.vjColor,
        ikState = jalriViaState.ikState,
        ikTimer = jalriViaState.ikTimer,
        ikColor = jalriViaState.ikColor,
        isBpPlusAvailable = jalriViaState.isBpPlusAvailable,
        isKqRewardsMoneyGained = jalriViaState.isKqRewardsMoneyGained,
        eventBannerData = jalriViaState.eventBannerData,
        isRewardsLoaded = jalriViaState.isRewardsLoaded,
        caseHintPages = jalriViaState.caseHintPages,
        caseHintTitle = jalriViaState.caseHintTitle,
        isCaseHintVisible = jalriViaState.isCaseHintVisible,
        isBpDialogVisible = jalriViaState.isBpDialogVisible,
        isBpPlusDialogVisible = jalriViaState.isBpPlusDialogVisible,
        isRatingVisible = jalriViaState.isRatingVisible,
        isRewardDialogVisible = jalriViaState.isRewardDialogVisible,
        isCraftDialogVisible = jalriViaState.isCraftDialogVisible,
        isLevelUpDialogVisible = jalriViaState.isLevelUpDialogVisible,
        onCloseClick = jalriViaViewModel::onCloseClick,
        onInfoClick = jalriViaViewModel::onInfoClick,
        onPlayClick = jalriViaViewModel::onPlayClick,
        onBuyBpClick = jalriViaViewModel::onBuyBpClick,
        onBuyBpPlusClick = jalriViaViewModel::onBuyBpPlusClick,
        onTaskClick = jalriViaViewModel::onTaskClick,
        onRatingClick = jalriViaViewModel::onRatingClick,
        onRatingClose = jalriViaViewModel::onRatingClose,
        onTabSelected = jalriViaViewModel::onTabSelected,
        onGetRewardClick = jalriViaViewModel::onGetRewardClick,
        onBonusRewardClick = jalriViaViewModel::onBonusRewardClick,
        onSkinsTaskClick = jalriViaViewModel::onSkinsTaskClick,
        onCraftClick = jalriViaViewModel::onCraftClick,
        onCraftClose = jalriViaViewModel::onCraftClose,
        onCraftCategoryClick = jalriViaViewModel::onCraftCategoryClick,
        onBannerClick = jalriViaViewModel::onBannerClick,
        onLevelUpClick = jalriViaViewModel::onLevelUpClick,
        onCaseHintPageChange = jalriViaViewModel::onCaseHintPageChange,
        onGameItemClick = jalriViaViewModel::onGameItemClick,
        onCaseHintClose = jalriViaViewModel::onCaseHintClose,
        onDialogConfirm = jalriViaViewModel::onDialogConfirm,
        onDialogDismiss = jalriViaViewModel::onDialogDismiss,
        onBottomSheetStateChange = jalriViaViewModel::onBottomSheetStateChange
    )
}
