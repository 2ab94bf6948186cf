package com.norvavex.bronline.game.gui.talmetix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bonus.BonusReward
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.talmetix.TalmeTixScreen
import tasks.TalmeTixTaskItem

/**
 * Compose content for the pass screen. Every handler passed down calls back into the fragment's
 * view models: the branches of the merged lambda groups that are the pass's (`TalmeTixActions`,
 * `TalmeTixEffect`, `TalmeTixClickHandler`, `TalmeTixNavigation` kind 0, `TalmeTixComposeLambda`
 * 0 and 2) in their own form; the others, in no file, inferred from their names (see the README).
 */
class TalmeTixContent(
    private val fragment: TalmeTixFragment,
    private val onPrizeListClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Collecting with the lifecycle stops updates while the fragment is below STARTED. Reading
        // value here recomposes this function on every new state.
        val state = fragment.talmeTixMainViewModel.uiState.collectAsStateWithLifecycle().value
        // Arguments are positional, so their order must match TalmeTixScreen's parameters
        // exactly. collectAllBackground is passed twice. Handlers keyed only on fragment survive
        // recomposition. The two also keyed on state are rebuilt on each new state, so they never
        // act on an old snapshot.
        TalmeTixScreen(
            fragment.getString(R.string.common_timer_title_1),
            state.statusText,
            state.timerBackground,
            state.untilPass,
            state.untilPassHours,
            state.timerIcon,
            state.timerIconBg,
            Color(state.backgroundColor),
            state.timerTextColor,
            state.level,
            state.freeTrackPlayerLevelText,
            state.freeTrackPlayerLevelTitle,
            state.nextPassTitle,
            state.collectAllTitle,
            state.collectedTitle,
            state.collectAllTitleTotal,
            state.collectAllBackground,
            state.collectAllBackgroundPressed,
            state.collectAllTextColor,
            state.isCollectAllEnabled,
            state.freeHolidayTrackItems,
            state.premiumTrackHolidayTrackItems,
            state.bonusTrackItems,
            state.taskDescription,
            state.taskStatus,
            state.taskIcon,
            state.collectAllBackground,
            state.minWidth,
            state.ratingItems,
            state.premiumTrackIcon,
            state.premiumTrackItemListTextBg,
            state.premiumTrackLockIcon,
            state.premiumTrackItemListBg,
            state.premiumTrackWithRubles,
            state.premiumTrackRubles,
            state.premiumRating,
            state.premiumTrackRemoteIcon,
            state.taskTimeRemaining,
            state.taskTimeRemainingColor,
            state.isTotalTaskProgressVisible,
            state.totalTaskProgressText,
            state.isTotalTaskProgressCompleted,
            remember(fragment) {
                {
                    // The required deposit is read from the state at click time, after the buy
                    // click is reported.
                    fragment.talmeTixMainViewModel.onBuyPremiumClicked()
                    fragment.depositCoinsViewModel.setRequiredAmount(
                        fragment.talmeTixMainViewModel.uiState.value.passPrice
                    )
                }
            },
            remember(fragment) { onPrizeListClick },
            remember(fragment) { { fragment.donateMainViewModel.openLevelUpDialog() } },
            remember(fragment) { { fragment.talmeTixMainViewModel.sendBuyAll() } },
            remember(fragment) { { reward: BonusReward -> fragment.talmeTixMainViewModel.setSelectedLevel(reward.level) } },
            remember(fragment) {
                { level: Int, _: Int ->
                    fragment.talmeTixMainViewModel.sendLevelSelected(level)
                    fragment.donateMainViewModel.setBlocked(false)
                }
            },
            remember(fragment) {
                { _: Int, _: Int ->
                    fragment.talmeTixMainViewModel.sendExchangeTask()
                }
            },
            remember(fragment) { { fragment.talmeTixMainViewModel.sendRefresh() } },
            remember(fragment) { { levels: Int -> fragment.talmeTixMainViewModel.sendBuyLevel(levels) } },
            remember(fragment, state) {
                { page: Int ->
                    fragment.talmeTixMainViewModel.setPageIndex(page)
                    fragment.talmeTixMainViewModel.sendShowCurrentLayout(page)
                }
            },
            remember(fragment, state) { { task: TalmeTixTaskItem? -> fragment.talmeTixMainViewModel.setPreviewTask(task) } },
            remember(fragment) {
                {
                    fragment.talmeTixMainViewModel.closeDialog()
                    fragment.close()
                }
            },
            remember(fragment) {
                {
                    fragment.talmeTixMainViewModel.closeDialog()
                    // The dialog is closed before product 9 is selected, with both flags false.
                    fragment.donateMainViewModel.selectProduct(9, false, false)
                }
            }
        )
    }
}
