package com.norvavex.bronline.game.gui.electric.viewmodel

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.gui.electric.model.ElectricChargeState
import com.norvavex.bronline.game.gui.electric.model.ElectricUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import electric.findproblem.FindProblemUiState
import routing.BasicScreenRouter

/** The electric repair screen's view model, shared by its host and the sub-game shown in it. */
class ElectricViewModel(
    val actions: BasicScreenRouter,
    override val localNotification: LocalNotification,
) : BaseViewModel<ElectricUiState>() {

    private val _uiState = MutableStateFlow(ElectricUiState())

    override val uiState: StateFlow<ElectricUiState> = _uiState.asStateFlow()

    /** Same backing flow as uiState, but writable. */
    val mutableUiState: MutableStateFlow<ElectricUiState>
        get() = _uiState

    /** The charge game's state. */
    val chargeState = MutableStateFlow(ElectricChargeState())

    /** The find-problem game's state. */
    val findProblemState = MutableStateFlow(FindProblemUiState())

    /** The charge passed the marker: it charges (stage 3). */
    fun startCharge() = chargeState.update { it.copy(stage = 3) }
}
