package com.norvavex.bronline.game.gui.tuning.viewmodel

import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.gui.tuning.TuningCostCalculator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResource
import tuningjson.ActionsWithJSON

/** The tuning sub-screens' main state (`TuningMainFragment.mainViewModel`): loading, and the state each menu entry asks for. */
class TuningStringViewModel(
    private val actionsWithJson: ActionsWithJSON,
    private val costCalculation: TuningCostCalculator,
    private val stringResources: StringResource,
) : ViewModel() {
    private val loading = MutableStateFlow(false)
    private val states = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    val isLoading: StateFlow<Boolean> get() = loading

    /** Each state asked for (12: the entry's colour list). */
    val state: SharedFlow<Int> get() = states

    fun showState(state: Int) {
        states.tryEmit(state)
    }
}
