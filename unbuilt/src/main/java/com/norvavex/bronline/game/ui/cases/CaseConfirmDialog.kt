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
import xc.CaseDialog
import xc.FastOpenConfirmDialog

/**
 * Holding state objects rather than their values means the reads happen inside invoke, so the
 * dialog recomposes when they change.
 */
class CaseConfirmDialog(
    val viewModel: CasesViewModel,
    val textState: MutableState<CasesUiState>,
    val floatState: State<Float>,
    val bonusCase: CaseDialog?,
    val confirmState: MutableState<FastOpenConfirmDialog>,
) {

    @Composable
    operator fun invoke() {
        // The dialog's onClick goes to onCloseClick and its onConfirm goes to resetDialog.
        val open = viewModel::onCloseClick
        val okClick = viewModel::resetDialog

        // currentSum is read from floatState on each composition, so the shown sum follows the
        // latest value.
        TwoButtonDialog(
            title = stringResource(StringRes.common_confirmation).uppercase(),
            confirmTitle = textState.value.buttonApplyText,
            currentSum = floatState.value,
            backgroundColorRes = ColorRes.total_black_70,
            onClick = open,
            onConfirm = okClick,
            dialogContent = {
                CasesScreenContent(
                    textState = textState,
                    bonusCase = bonusCase,
                    confirmState = confirmState,
                )
            }
        )
    }
}
