package com.norvavex.bronline.game.gui.cases

import com.norvavex.bronline.game.core.extension.toTextValue
import kotlinx.coroutines.flow.update
import model.CaseDialog
import res.R
import text.TextValue
import utils.orZero
import utils.toIntOrZero

class OpenCaseWithDialogContinuation(
    private val btnWidth: Float,
    private val viewModel: CasesViewModel,
    private val buttonType: Int
) {
    suspend fun run() {
        // Exact float equality: only a width of exactly 0.5f picks the priced title and the info
        // description.
        val isResGood = btnWidth == 0.5f
        val casePrices = viewModel.uiState.value.casePrices
        val selectedCase = viewModel.uiState.value.selectedCase
        val caseName = selectedCase.name
        // Also used as the string key for the title: 1 for a single open, 10 otherwise.
        val priceType = if (buttonType == 1) 1 else 10
        val priceValues = when (buttonType) {
            1 -> {
                when (viewModel.uiState.value.casePrices.purchaseType) {
                    1 -> viewModel.uiState.value.casePrices.basePrice
                    2 -> viewModel.uiState.value.casePrices.buttonPrice
                    else -> 0
                }
            }
            else -> {
                when (viewModel.uiState.value.casePrices.rewardMode) {
                    // For example, level 3 and count 200 gives 0.7 * 200 = 140, with toInt
                    // dropping any fraction.
                    1 -> {
                        // each case level lowers the price by a tenth
                        val currentSuperCaseCount = (10 - selectedCase.level) / 10f
                        (currentSuperCaseCount * casePrices.count).toInt()
                    }
                    2 -> {
                        val currentSuperCaseCount =
                            (10 - selectedCase.level) / 10f
                        // A countList that does not parse as a number gives a price of 0.
                        val priceCount = casePrices.countList.toIntOrZero()
                        (currentSuperCaseCount * priceCount).toInt()
                    }
                    else -> 0
                }
            }
        }.orZero()

        // Strictly greater: a balance equal to the price still reaches the confirm dialog.
        if (priceValues > viewModel.uiState.value.valueOfBc) {
            val error = CaseDialog.create(
                data = viewModel.uiState.value.casesStrings,
                title = viewModel.stringResources.getString(R.string.common_not_enough_bc).toTextValue(),
                description = TextValue("")
            )

            // Dialog type 3 marks the not-enough-balance case and stores no button index.
            viewModel.uiState.update {
                it.copy(
                    casesDialog = error,
                    isVisibleOkButton = true,
                    okButtonName = viewModel.stringResources.getString(R.string.common_yes),
                    typeOfDialog = 3
                )
            }
        } else {
            val title = if (isResGood) {
                viewModel.stringResources.getStringWithArgs(
                    priceType,
                    priceValues, caseName
                ).toTextValue()
            } else {
                viewModel.stringResources.getStringSingle(priceType, caseName).toTextValue()
            }
            val desc = if (isResGood) {
                viewModel.stringResources.getString(R.string.cases_opening_case_info).toTextValue()
            } else {
                TextValue("")
            }

            val confirm = CaseDialog.create(
                data = viewModel.uiState.value.casesStrings,
                title = title,
                description = desc
            )

            // caseButtonIdx is stored only here, so only a confirmed dialog carries the pressed
            // button.
            viewModel.uiState.update {
                it.copy(
                    casesDialog = confirm,
                    caseButtonIdx = buttonType,
                    isVisibleOkButton = true,
                    okButtonName = viewModel.stringResources.getString(R.string.common_apply),
                    typeOfDialog = if (isResGood) 1 else 2
                )
            }
        }
    }
}
