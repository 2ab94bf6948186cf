package com.norvavex.bronline.game.ui.cases

import androidx.compose.runtime.Composable
import app.dialogs.showHintDialog
import app.dialogs.showTutorialDialog
import com.norvavex.bronline.game.gui.cases.CasesUiState
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import model.CaseDialog

/** The bonus preview: the bonus's name and count; closing it claims a bonus that can be taken. */
@Composable
fun CasesDialogContent(viewModel: CasesViewModel, uiState: CasesUiState) {
    val bonus = uiState.selectedBonusReward
    TwoButtonDialog(
        dialogTitle = bonus.nameBonus,
        firstButtonText = stringResource(R.string.common_take),
        secondButtonText = stringResource(R.string.common_cancel),
        onFirstButtonClick = { viewModel.hideDustCloud() },
        onSecondButtonClick = { viewModel.hideDustCloud() },
    ) {
        Text(text = "x${bonus.countItem}", style = MontserratTextStyles.boldCustomSize(R.dimen._15wsp))
    }
}

/** The bonus track's hint. */
@Composable
fun CaseTaskContent(viewModel: CasesViewModel, uiState: CasesUiState) {
    showHintDialog(uiState.casesBonusHintAttachment) { viewModel.hintsDismissAction() }
}

/** The four-page cases tutorial. */
@Composable
fun CaseSwitchLambda(casesStrings: CaseDialog, viewModel: CasesViewModel) {
    showTutorialDialog(casesStrings.listHintPage, casesStrings.listHintPage.size) { viewModel.hintsMainTrigger() }
}
