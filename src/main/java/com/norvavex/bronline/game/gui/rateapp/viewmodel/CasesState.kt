package com.norvavex.bronline.game.gui.rateapp.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A button's [value] (`RateAppRatingHandler` launches it; the tree names the class so): tells the
 * engine with the stars lit; the rate button (9) closes the dialog, the question's buttons (6) show
 * the stars (inferred: the tree shows no other way to them).
 */
class CasesState(val value: Int, val viewModel: RateAppViewModel, continuation: Continuation<*>?) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actions.sendRate(value, viewModel.uiState.value.checkedStars.count { it })
        viewModel.mutableUiState.update { if (value == RATE) it.copy(isNeedClose = true) else it.copy(expanded = true) }
    }

    private companion object {
        /** The value of `RateSectionContent`'s rate button. */
        const val RATE = 9
    }
}
