package com.norvavex.bronline.game.gui.electric.model

/**
 * The electric repair screen's state: the mini-game that the opening JSON's "mg" names (1: the
 * charge game, chosen; the tree shows no numbers), its hints ("hi"), and whether the screen shows.
 */
data class ElectricUiState(
    val miniGame: Int = 0,
    val hintsAndInstructions: List<ElectricInstructionsAndHintsModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenVisible: Boolean = true,
)

/**
 * The charge game's state: [stage] 1 waits for the attach, 2 raises the charge, 3 charges; the
 * hand ([isRaiseHand]) holds ([isPaused]) the charge; [setBinding] turns false once it is full.
 */
data class ElectricChargeState(
    val stage: Int = 1,
    val isPaused: Boolean = false,
    val isRaiseHand: Boolean = false,
    val setBinding: Boolean = true,
)
