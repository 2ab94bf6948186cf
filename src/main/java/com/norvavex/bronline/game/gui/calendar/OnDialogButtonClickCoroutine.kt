/*
 * Handles the preview dialog's button by reading the previewed item from the current UI state. It
 * then either requests the reward through the navigator or shows a level hint. The dialog is
 * hidden afterwards in every case.
 */
package com.norvavex.bronline.game.gui.calendar

import calendarmodel.CalendarAvailability
import calendar.CalendarPage
import jalrivia.JalriViaNormState
import kotlinx.coroutines.flow.update
import app.res.StringRes

@Suppress("unused")
class OnDialogButtonClickCoroutine (
    private val viewModel: CalendarViewModel,
){

    suspend operator fun invoke() {
        with(viewModel.uiState.value) {
            val index = posItemForPreviewDialog
            // isNeedGetReward and posItemForPreviewDialog were stored by the item click that
            // opened this dialog.
            val showButton = isNeedGetReward
            val rewardList = rewardList

            val needLevel = itemForPreviewDialog?.normState == JalriViaNormState.EPIC_AVAILABLE_LOW_LEVEL ||
                itemForPreviewDialog?.availability == CalendarAvailability.AVAILABLE_LOW_LEVEL

            // Tab code sent with the reward request: 2 for the main page, 4 otherwise
            val tabIndex =
                if (viewModel.uiState.value.selectedPage == CalendarPage.MAIN) {
                    2
                } else {
                    4
                }

            // The reward request takes priority. The level hint shows only when the reward cannot
            // be claimed and the item is flagged as low level; otherwise the click only closes the
            // dialog.
            if (showButton) {
                viewModel.navigator.rewardClick(tabIndex, index, rewardList)
            } else if (needLevel) {
                viewModel.messageQueue.show(
                    viewModel.stringResource.getFormattedString(
                        StringRes.calendar_hint_need_lvl_to_get_reward,
                        viewModel.uiState.value.minRewardLevel
                    )
                )
            }

            // This runs after either branch, so the dialog closes even when neither action fires.
            viewModel.uiState.update {
                it.copy(isItemForPreviewDialogShow = false)
            }
        }
    }
}
