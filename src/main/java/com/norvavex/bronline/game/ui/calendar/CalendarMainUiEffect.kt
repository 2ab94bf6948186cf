/*
 * Starts the calendar screen's side work as independent jobs in a scope the caller owns. One job
 * scrolls both reward lists to their last opened rewards and then counts down two shared second
 * counters. Separate IO jobs decode the event background and the season icon, plus the comeback
 * pair when the comeback button is shown. Each nested class wraps one job and publishes its result
 * only through the MutableState it was given, so the owning composable recomposes when a value
 * lands. The jobs finish in no fixed order.
 */
package com.norvavex.bronline.game.ui.calendar

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.utils.BitmapLoader
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalendarMainUiEffect(
    private val isNeedToShowComebackButton: Boolean,
    private val mainScrollState: LazyListState,
    private val lastOpenedMainReward: Int,
    private val bonusScrollState: LazyListState,
    private val lastOpenedBonusReward: Int,
    private val isStartTimer: MutableState<Boolean>,
    private val secondsNewDay: MutableIntState,
    private val secondsReward: MutableIntState,
    private val context: Context,
    private val bgSeasonCalendarBitmapName: String,
    private val bgOfEventBitmap: MutableState<Bitmap?>,
    private val icSeasonCalendarBitmapName: String,
    private val icSeasonCalendarBitmap: MutableState<Bitmap?>,
    private val bgComeBackSeasonCalendarBitmapName: String,
    private val bgComeBackEventBitmap: MutableState<Bitmap?>,
    private val icComeBackSeasonCalendarBitmapName: String,
    private val icComeBackSeasonCalendarBitmap: MutableState<Bitmap?>
) {
    /**
     * Only launches child jobs and returns without waiting for them, so cancelling the passed
     * scope is what cancels the countdown loop and any pending loads.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            CalendarScrollAndTimerEffect(
                mainScrollState = mainScrollState,
                lastOpenedMainReward = lastOpenedMainReward,
                bonusScrollState = bonusScrollState,
                lastOpenedBonusReward = lastOpenedBonusReward,
                isStartTimer = isStartTimer,
                secondsNewDay = secondsNewDay,
                secondsReward = secondsReward
            ).run()
        }
        // Each decode gets its own IO job, so a slow image holds up neither the other images nor
        // the timer.
        scope.launch(Dispatchers.IO) {
            LoadEventBgBitmapEffect(
                context = context,
                bgSeasonCalendarBitmapName = bgSeasonCalendarBitmapName,
                bgOfEventBitmap = bgOfEventBitmap
            ).run()
        }
        scope.launch(Dispatchers.IO) {
            LoadSeasonIconBitmapEffect(
                context = context,
                icSeasonCalendarBitmapName = icSeasonCalendarBitmapName,
                icSeasonCalendarBitmap = icSeasonCalendarBitmap
            ).run()
        }
        // When false, the comeback state holders are never written and keep whatever value the
        // caller gave them.
        if (isNeedToShowComebackButton) {
            scope.launch(Dispatchers.IO) {
                LoadComeBackBgBitmapEffect(
                    context = context,
                    bgComeBackSeasonCalendarBitmapName = bgComeBackSeasonCalendarBitmapName,
                    bgComeBackEventBitmap = bgComeBackEventBitmap
                ).run()
            }
            scope.launch(Dispatchers.IO) {
                LoadComeBackIconBitmapEffect(
                    context = context,
                    icComeBackSeasonCalendarBitmapName = icComeBackSeasonCalendarBitmapName,
                    icComeBackSeasonCalendarBitmap = icComeBackSeasonCalendarBitmap
                ).run()
            }
        }
    }

    /**
     * Scroll and countdown share one job, so the timer starts only after both lists have been
     * positioned.
     */
    class CalendarScrollAndTimerEffect(
        private val mainScrollState: LazyListState,
        private val lastOpenedMainReward: Int,
        private val bonusScrollState: LazyListState,
        private val lastOpenedBonusReward: Int,
        private val isStartTimer: MutableState<Boolean>,
        private val secondsNewDay: MutableIntState,
        private val secondsReward: MutableIntState,
    ) {
        suspend fun run() {
            // Jumps without animation to the saved index at zero offset, positioning the main list
            // before the bonus list.
            mainScrollState.scrollToItem(lastOpenedMainReward, 0)
            bonusScrollState.scrollToItem(lastOpenedBonusReward, 0)
            // Counts both timers down once per second until both have run out
            while (isStartTimer.value) {
                // The flag is read only at the top of each pass, so clearing it elsewhere still
                // allows one more tick after the current delay; if it is false on entry, the lists
                // scroll but nothing counts down.
                delay(1000L)
                secondsNewDay.intValue = secondsNewDay.intValue - 1
                secondsReward.intValue = secondsReward.intValue - 1
                // Clamping keeps a finished counter at 0 while the other runs on: starting at 1
                // and 3 gives 0 and 2 after one second, and 0 and 0 after three, which clears the
                // flag and ends the loop.
                if (secondsNewDay.intValue <= 0) secondsNewDay.intValue = 0
                if (secondsReward.intValue <= 0) secondsReward.intValue = 0
                if (secondsNewDay.intValue == 0 && secondsReward.intValue == 0) {
                    isStartTimer.value = false
                }
            }
        }
    }

    /**
     * Decodes the season background by name through BitmapLoader and writes it to bgOfEventBitmap
     * from the IO job that runs it.
     */
    class LoadEventBgBitmapEffect(
        private val context: Context,
        private val bgSeasonCalendarBitmapName: String,
        private val bgOfEventBitmap: MutableState<Bitmap?>,
    ) {
        suspend fun run() {
            bgOfEventBitmap.value = BitmapLoader.loadBitmap(
                context,
                bgSeasonCalendarBitmapName,
                0f,
                0f
            )
        }
    }

    /**
     * Same pattern as the background loader, for the season icon.
     */
    class LoadSeasonIconBitmapEffect(
        private val context: Context,
        private val icSeasonCalendarBitmapName: String,
        private val icSeasonCalendarBitmap: MutableState<Bitmap?>,
    ) {
        suspend fun run() {
            icSeasonCalendarBitmap.value = BitmapLoader.loadBitmap(
                context,
                icSeasonCalendarBitmapName,
                0f,
                0f
            )
        }
    }

    /**
     * Same pattern, for the comeback background; it runs only when the comeback button is shown.
     */
    class LoadComeBackBgBitmapEffect(
        private val context: Context,
        private val bgComeBackSeasonCalendarBitmapName: String,
        private val bgComeBackEventBitmap: MutableState<Bitmap?>,
    ) {
        suspend fun run() {
            bgComeBackEventBitmap.value = BitmapLoader.loadBitmap(
                context,
                bgComeBackSeasonCalendarBitmapName,
                0f,
                0f
            )
        }
    }

    /**
     * Same pattern, for the comeback icon; it also runs only when the comeback button is shown.
     */
    class LoadComeBackIconBitmapEffect(
        private val context: Context,
        private val icComeBackSeasonCalendarBitmapName: String,
        private val icComeBackSeasonCalendarBitmap: MutableState<Bitmap?>,
    ) {
        suspend fun run() {
            icComeBackSeasonCalendarBitmap.value = BitmapLoader.loadBitmap(
                context,
                icComeBackSeasonCalendarBitmapName,
                0f,
                0f
            )
        }
    }
}
