package com.norvavex.bronline.game.ui.admintools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import admintools.pattern.AdminToolsDialog
import admintools.pattern.InputDialog as TemplateInputDialog
import admintools.pattern.PatternPanel
import admintools.screens.AdminToolsChooseContent
import admintools.screens.AdminToolsTemplateContent
import app.res.StringRes
import app.ui.dialog.InputDialog
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.ui.admintools.adminpanel.PlayerInfoPanel
import com.norvavex.bronline.game.ui.craft.CraftTemplateHandler

/**
 * The admin tools panel by its screen type: 1 the player's information, 3 the answer to a player's
 * report (`AdminToolsReportContent`, its characters the admin tools' allowed set), 6 the pattern panel
 * (`ActiveTaskSwitchLambda`'s admin branch), 7 the punishment dialog (`AdminToolsMainContent`).
 * The clicks are the view model calls of their merged lambdas; where a lambda stands in no file
 * (`CategoryTitleAction`, `TalmeTixClickFunction` 5, `TuningNavigation` 2, `androidx.room.k_2` 5,
 * `CancelledPurchaseLogger` 8) the call is inferred from its neighbours and the dialog's button ids.
 * [TEMPLATE_FORM] is the template form (`admintools/pattern/InputDialog`), opened by "add new pattern";
 * its save is the view model's `sendTemplateCreate` (which goes back to 6), its back goes to 6.
 * 82 is the same form for the template that the edit table's pick opened (`CloseTableAndOpenEditTemplate`),
 * filled with it; its save is the tree's `CraftTemplateHandler` (the view model's `createTemplate`).
 * Over the panel, while the engine's template list is open (`isShowTable`), its table by the list's
 * type: 2 `AdminToolsChooseContent`, 8 `AdminToolsTemplateContent`, with the table's chosen template.
 */
@Composable
fun AdminToolsGui() {
    val viewModel: AdminToolsViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    when (state.screenType) {
        1 -> PlayerInfoPanel(
            playerInfoList = state.playerInfoList,
            onStatisticClick = { viewModel.sendTrackingPanelButton(STATISTIC_BUTTON) }
        )
        3 -> InputDialog(
            titleText = stringResource(StringRes.admin_tools_report_title_text, state.playerName, state.playerId),
            hintText = state.playerReport,
            buttonLeftText = stringResource(StringRes.admin_tools_change_answer),
            buttonRightText = stringResource(StringRes.admin_tools_cancel),
            validationChars = stringResource(R.string.common_edittext_allowed_characters_for_admin_tools).toCharArray(),
            enabled = true,
            onLeftClick = { viewModel.sendReportButton(1) },
            onRightClick = { viewModel.sendReportCancelButton(2) },
            onExtraClick = { viewModel.sendCloseScreen() }
        )
        6 -> {
            val showPattern = stringResource(StringRes.admin_tools_categories_title_show_template)
            val addPattern = stringResource(StringRes.admin_tools_categories_title_add_template)
            PatternPanel(
                onShowAllTemplatesClick = { viewModel.sendButtonIdAndSetCategoryTitle(6, 0, showPattern) },
                onAddTemplateClick = {
                    viewModel.sendButtonIdAndSetCategoryTitle(6, 1, addPattern)
                    viewModel.setScreenType(TEMPLATE_FORM)
                },
                onCloseClick = { viewModel.sendCloseScreen() }
            )
        }
        7 -> AdminToolsDialog(
            textTitle = state.categoryTitle,
            onCloseClick = { viewModel.setScreenType(6) },
            onKickClick = { viewModel.sendButtonId(3) },
            onMuteClick = { viewModel.sendButtonId(4) },
            onJailClick = { viewModel.sendButtonId(5) },
            onWarnClick = { viewModel.sendButtonId(6) },
            onSlapClick = { viewModel.sendButtonId(7) },
            onBanClick = { viewModel.sendButtonId(8) }
        )
        TEMPLATE_FORM -> TemplateInputDialog(
            titleDialog = state.categoryTitle,
            tertiaryText = null,
            supportingNote = state.getPunishmentTimeLabelResId()?.let { stringResource(it) },
            buttonLeftText = stringResource(R.string.admin_tools_template_save),
            buttonRightText = stringResource(StringRes.admin_tools_back),
            chars = stringResource(R.string.common_edittext_allowed_characters_for_admin_tools).toCharArray(),
            keyboardOptions = state.getPunishmentRange(),
            onButtonAddClick = { viewModel.sendTemplateCreate(it.templateTitle, it.templateDesc, it.templateTime) },
            onButtonBackClick = { viewModel.setScreenType(6) }
        )
        EDIT_FORM -> TemplateInputDialog(
            titleDialog = state.templateTitle,
            title = state.currentTemplate?.templateTitle.orEmpty(),
            secondaryText = state.currentTemplate?.templateDesc.orEmpty(),
            tertiaryText = state.currentTemplate?.templateTime?.toString(),
            supportingNote = state.getPunishmentTimeLabelResId()?.let { stringResource(it) },
            buttonLeftText = stringResource(R.string.admin_tools_template_save),
            buttonRightText = stringResource(StringRes.admin_tools_back),
            chars = stringResource(R.string.common_edittext_allowed_characters_for_admin_tools).toCharArray(),
            keyboardOptions = state.getPunishmentRange(),
            onButtonAddClick = CraftTemplateHandler(viewModel, state),
            onButtonBackClick = { viewModel.setScreenType(6) }
        )
    }
    val chosenTemplate = remember { mutableIntStateOf(0) }
    if (state.isShowTable) key(state.categoryId) {
        when (state.categoryId) {
            2 -> AdminToolsChooseContent(state, viewModel, chosenTemplate)
            8 -> AdminToolsTemplateContent(state, viewModel, chosenTemplate)
            else -> null
        }?.invoke(currentComposer, 0)
    }
}

/** The statistic button's id on the tracking panel (chosen: the tree shows none). */
private const val STATISTIC_BUTTON = 1

/**
 * The template form's screen type (chosen: the tree opens it through `CategoryTitleAction`, in no
 * file; the edit form that `CloseTableAndOpenEditTemplate` opens is 82).
 */
private const val TEMPLATE_FORM = 81

/** The edit form's screen type, as `CloseTableAndOpenEditTemplate` sets it. */
private const val EDIT_FORM = 82
