package com.norvavex.bronline.game.gui.talmetix

import actions.SharedActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import color.ColorCompat
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.talmetix.TalmeTixScreen
import compose.ComposeContentScope

/**
 * Compose content for the pass screen. Every handler passed down calls back into the fragment
 * through one of the index-selected branches below.
 */
class TalmeTixContent(
    private val fragment: TalmeTixFragment
) : @Composable (ComposeContentScope) -> Unit {
    @Composable
    override fun invoke(scope: ComposeContentScope) {
        // Collecting with the lifecycle stops updates while the fragment is below STARTED. Reading
        // value here recomposes this function on every new state.
        val state = fragment.talmeTixMainViewModel.uiState.collectAsStateWithLifecycle().value
        // Arguments are positional, so their order must match TalmeTixScreen's parameters
        // exactly. collectAllBackground is passed twice. Handlers keyed only on fragment survive
        // recomposition. The two also keyed on state are rebuilt on each new state, so they never
        // act on an old snapshot.
        TalmeTixScreen(
            fragment.getString(R.string.common_timer_title_1),
            fragment.getString(
                R.string.common_timer_title_2,
                state.timeLeft.first,
                state.timeLeft.second
            ),
            state.timerBackground,
            state.untilPass,
            state.untilPassHours,
            state.timerIcon,
            state.timerIconBg,
            ColorCompat.toComposeColor(state.backgroundColor),
            state.timerTextColor,
            state.freeTrackPlayerLevel,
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
            remember(fragment) { TalmeTixActions(fragment, 0) },
            remember(fragment) { SharedActions(fragment, 1) },
            remember(fragment) { TalmeTixDialogActions(fragment, 0) },
            remember(fragment) { TalmeTixPurchaseActions(fragment, 0) },
            remember(fragment) { TalmeTixItemActions(fragment, 0) },
            remember(fragment) { TalmeTixRewardSelection(fragment) },
            remember(fragment) { TalmeTixTaskSelection(fragment, 0) },
            remember(fragment) { TalmeTixScreenActions(fragment, 0) },
            remember(fragment) { TalmeTixLevelActions(fragment, 0) },
            remember(fragment, state) { TalmeTixStateActions(0, fragment, state) },
            remember(fragment, state) { TalmeTixEffect(fragment, state, 0) },
            remember(fragment) { TalmeTixClickHandler(fragment, 0) },
            remember(fragment) { TalmeTixNavigation(fragment, 0) }
        )
    }
}
