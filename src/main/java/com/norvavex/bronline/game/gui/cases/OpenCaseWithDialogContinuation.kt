/*
 * Builds the dialog shown before opening one case or ten from the current UI state. run works out
 * a price from buttonType and the price or opening state, then compares it with the BC balance in
 * valueOfBc. If the balance is too low it writes a not-enough-BC dialog into mutableUiState;
 * otherwise it writes a purchase confirmation. Both branches replace casesStrings through
 * CaseDialog.create and set isShowDialogConfirmation, and dialogConfirmationContextType records
 * which kind of dialog is open.
 */
package com.norvavex.bronline.game.gui.cases

import com.norvavex.bronline.game.core.extension.toStyledText
import kotlinx.coroutines.flow.update
import model.CaseDialog
import res.R
import androidx.compose.ui.text.AnnotatedString as TextValue
import extensions.orZero

class OpenCaseWithDialogContinuation(
    private val btnWidth: Float,
    private val viewModel: CasesViewModel,
    private val buttonType: Int
) {
    suspend fun run() {
        // The float comparison is exact, so only a width of precisely 0.5f selects the priced
        // title and the info description; any other width gives the sale texts.
        val isResGood = btnWidth == 0.5f
        val casePrices = viewModel.uiState.value.casePrices
        val selectedCase = viewModel.uiState.value.selectedCase
        val caseName = selectedCase.name
        // Any buttonType other than 1 is treated as the ten-case purchase, both here and in the
        // price branch below.
        val priceType = if (buttonType == 1) 1 else 10
        val priceValues = when (buttonType) {
            1 -> {
                // priceState 1 uses costOfOne and 2 uses showWhenMegaBc, or zero if it is null;
                // any other state prices the case at 0.
                when (viewModel.uiState.value.casePrices.priceState) {
                    1 -> viewModel.uiState.value.casePrices.costOfOne
                    2 -> viewModel.uiState.value.casePrices.showWhenMegaBc.orZero()
                    else -> 0
                }
            }
            else -> {
                when (viewModel.uiState.value.casePrices.openingState) {
                    1 -> {
                        // each case level lowers the price by a tenth
                        val currentSuperCaseCount = (10 - selectedCase.level) / 10f
                        (currentSuperCaseCount * casePrices.costOfTen).toInt()
                    }
                    2 -> {
                        // The same level discount is applied to showWhenExpensiveValueBc, and
                        // toInt truncates: at level 3 with 1505, 0.7 * 1505 is about 1053.5, which
                        // is stored as 1053.
                        val currentSuperCaseCount =
                            (10 - selectedCase.level) / 10f
                        val priceCount = casePrices.showWhenExpensiveValueBc.orZero()
                        (currentSuperCaseCount * priceCount).toInt()
                    }
                    else -> 0
                }
            }
        }.orZero()

        // The comparison is strict, so a balance equal to the price still reaches the confirmation
        // branch.
        if (priceValues > viewModel.uiState.value.valueOfBc) {
            val error = CaseDialog.create(
                viewModel.stringResources.getString(R.string.common_not_enough_bc).toStyledText(),
                TextValue(""),
                viewModel.uiState.value.casesStrings
            )

            // The error dialog reuses the confirmation flags, with context type 3 and a yes button
            // in place of apply.
            viewModel.mutableUiState.update {
                it.copy(
                    casesStrings = error,
                    isShowDialogConfirmation = true,
                    buttonApplyText = viewModel.stringResources.getString(R.string.common_yes),
                    dialogConfirmationContextType = 3
                )
            }
        } else {
            val title = if (isResGood) {
                viewModel.stringResources.getFormattedString(
                    if (priceType == 1) R.string.cases_info_price else R.string.cases_info_price_two,
                    priceValues, caseName
                ).toStyledText()
            } else {
                viewModel.stringResources.getFormattedString(if (priceType == 1) R.string.cases_info_price_sale else R.string.cases_info_price_sale_two, caseName).toStyledText()
            }
            val desc = if (isResGood) {
                viewModel.stringResources.getString(R.string.cases_opening_case_info).toStyledText()
            } else {
                TextValue("")
            }

            val confirm = CaseDialog.create(
                title,
                desc,
                viewModel.uiState.value.casesStrings
            )

            // buttonType is stored alongside the dialog; context type 1 marks the priced dialog
            // and 2 marks the sale one.
            viewModel.mutableUiState.update {
                it.copy(
                    casesStrings = confirm,
                    buttonPurchaseType = buttonType,
                    isShowDialogConfirmation = true,
                    buttonApplyText = viewModel.stringResources.getString(R.string.common_apply),
                    dialogConfirmationContextType = if (isResGood) 1 else 2
                )
            }
        }
    }
}
