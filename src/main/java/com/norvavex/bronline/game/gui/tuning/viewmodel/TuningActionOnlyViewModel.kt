package com.norvavex.bronline.game.gui.tuning.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tuningjson.ActionsWithJSON

/** The tuning sub-screens' ready flag (`TuningMainFragment.flagViewModel`): false while they load. */
class TuningActionOnlyViewModel(
    private val actionsWithJson: ActionsWithJSON,
) : ViewModel() {
    private val ready = MutableStateFlow(true)

    val flag: StateFlow<Boolean> get() = ready
}
