/*
 * Wraps a two-button confirmation dialog in a class built with the cases view model, its UI state
 * and shared states, then called like a composable function. The title is an uppercased common
 * string and the first button's label comes from the UI state. The body is a CasesScreenContent
 * built from the same states and invoked at once.
 */
package com.norvavex.bronline.game.ui.cases

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.gui.cases.CasesUiState
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import app.res.ColorRes
import app.res.StringRes
import model.CaseDialog

class CaseConfirmDialog(
    val viewModel: CasesViewModel,
    val uiState: CasesUiState,
    val typeOfWishToSell: State<Int>,
    val casesStrings: CaseDialog,
    val stateOfCheckbox: MutableState<Boolean>,
) {

    /**
     * Composable, so an instance can only be invoked from inside another composable.
     */
    @Composable
    operator fun invoke() {
        // The dialog's first button applies it; the second goes to resetDialog.
        val open = viewModel::onDialogConfirmationApply
        val okClick = viewModel::resetDialog

        TwoButtonDialog(
            dialogTitle = stringResource(StringRes.common_confirmation).uppercase(),
            firstButtonText = uiState.buttonApplyText,
            secondButtonText = stringResource(StringRes.common_cancel),
            backgroundColorId = ColorRes.total_black_70,
            onFirstButtonClick = open,
            onSecondButtonClick = okClick,
            content = {
                CasesScreenContent(
                    stageState = typeOfWishToSell,
                    stringResources = casesStrings,
                    progressState = stateOfCheckbox,
                )()
            }
        )
    }
}
