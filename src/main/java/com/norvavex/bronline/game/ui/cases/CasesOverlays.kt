package com.norvavex.bronline.game.ui.cases

import androidx.compose.runtime.Composable
import app.dialogs.showHintDialog
import app.dialogs.showTutorialDialog
import com.norvavex.bronline.game.gui.cases.CasesUiState
import com.norvavex.bronline.game.gui.cases.CasesViewModel
import com.norvavex.bronline.game.ui.widget.dialog.RewardCard
import model.CaseDialog

/** The bonus preview: the bonus's card with its status; closing it claims a bonus that can be taken. */
@Composable
fun CasesDialogContent(viewModel: CasesViewModel, uiState: CasesUiState) {
    val bonus = uiState.selectedBonusReward
    RewardCard(
        rewardName = bonus.nameBonus,
        status = bonus.status,
        rewardRarity = bonus.rarity,
        bitmap = uiState.rewardImage,
        onClick = { viewModel.hideDustCloud() }
    )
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
