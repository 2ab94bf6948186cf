/*
 * Handles a tap on a reward cell by picking the reward from one of four lists in the UI state. The
 * list is chosen by the selected page and by whether the tap came from the main list. The chosen
 * reward then opens the preview dialog. The stored index, level and claim flag are what
 * OnDialogButtonClickCoroutine later reads to request the reward or show the level hint.
 */
package com.norvavex.bronline.game.gui.calendar

import android.graphics.Bitmap
import app.res.StringRes
import calendarmodel.CalendarAvailability
import calendar.CalendarPage
import com.norvavex.bronline.game.core.utils.AppLogger
import bonus.BonusReward
import jalrivia.JalriViaNormState
import kotlinx.coroutines.flow.update

@Suppress("unused")
class OnItemClickCoroutine (
    private val viewModel: CalendarViewModel,
    private val isFromMainList: Boolean,
    private val index: Int,
    private val bitmap: Bitmap?,
){

    suspend operator fun invoke() {
        val isNorm: Boolean
        val reward: BonusReward?

        with(viewModel.uiState.value) {
            // Pages other than MAIN use the comeBack lists. getOrNull leaves reward null for an
            // index outside the chosen list.
            reward = if (selectedPage == CalendarPage.MAIN) {
                if (isFromMainList) {
                    mainRewardsList.getOrNull(index)
                } else {
                    bonusRewardsList.getOrNull(index)
                }
            } else {
                if (isFromMainList) {
                    comeBackMainRewardsList.getOrNull(index)
                } else {
                    comeBackBonusRewardsList.getOrNull(index)
                }
            }
        }

        if (reward != null) {
            // The reward counts as claimable when any of these three conditions holds, and this
            // becomes isNeedGetReward.
            isNorm =
                reward.normState == JalriViaNormState.NORM_AVAILABLE ||
                    reward.normState == JalriViaNormState.EPIC_AVAILABLE_NORW_LEVEL ||
                    reward.availability == CalendarAvailability.AVAILABLE_NORM_LEVEL

            // The bitmap goes into a copy of the reward, and reward.level becomes minRewardLevel,
            // which the dialog handler puts into its hint text.
            viewModel.uiState.update {
                it.copy(
                    itemForPreviewDialog = reward.copy(picture = bitmap),
                    isItemForPreviewDialogShow = true,
                    posItemForPreviewDialog = index,
                    minRewardLevel = reward.level,
                    isNeedGetReward = isNorm
                )
            }
        } else {
            // On a miss, the index is logged together with the main list's size, and a generic
            // error message is shown.
            AppLogger.e("_uiState.value.mainRewards.size=" + viewModel.uiState.value.mainRewardsList.size + ", index=" + index)
            viewModel.messageQueue.show(viewModel.stringResource.getString(StringRes.common_error_with_json_parsing))
        }
    }
}
