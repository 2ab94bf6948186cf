package com.norvavex.bronline.game.gui.electric.viewmodel

import androidx.lifecycle.ViewModel
import app.preferences.PreferencesRepository
import electric.findproblem.SumContactsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The sum-contacts game's view model (built by `ElectricCounterViewModelFactory`): three bulbs with
 * numbers go onto three contacts, whose pairs must give the three sums.
 */
class SumContactsViewModel(
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    internal val _state = MutableStateFlow(SumContactsUiState())

    val uiState: StateFlow<SumContactsUiState> = _state.asStateFlow()

    /** The ids of the contacts still free (see `ElectricFragment.updateSelection`). */
    private val selectedItems = mutableListOf<Int>()

    fun selectedItems(): MutableList<Int> = selectedItems

    /**
     * A new round: the bulbs' numbers (1 to 9) and the sums that one placing of them gives, with the
     * hand showing and the first hint (where these come from is in no file: inferred).
     */
    fun newGame(contactIds: List<Int>) {
        selectedItems.clear()
        selectedItems.addAll(contactIds)
        val bulbs = List(3) { (1..9).random() }
        val placed = bulbs.shuffled()
        _state.update {
            it.copy(
                bulbTextOne = bulbs[0], bulbTextTwo = bulbs[1], bulbTextThree = bulbs[2],
                sumOne = placed[0] + placed[1], sumTwo = placed[0] + placed[2], sumThree = placed[1] + placed[2],
                isHintShow = true, isHandShow = true,
            )
        }
    }

    /** The instructions are closed. */
    fun closeInstruction() {
        _state.update { it.copy(isInstructionsShow = false) }
    }
}

