package electric.findproblem

import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.gui.electric.model.ElectricDialogState

/**
 * The collect-scheme game's state (`ElectricScreenViewModel`): [stage] 1 before the game, 2 while
 * the player collects the scheme, 3 once it is over; the electric dialog restored from the
 * preferences ([pendingDialog]); the processing, hint, result and instructions flags the view model sets.
 */
data class CollectSchemeUiState(
    val pendingDialog: ElectricDialogState? = null,
    val lastDialog: ElectricDialogState? = null,
    val isDialogLoaded: Boolean = false,
    val stage: Int = 1,
    val isProcessing: Boolean = false,
    val wasProcessing: Boolean = false,
    val isHintVisible: Boolean = false,
    val isResultShown: Boolean = false,
    val isInstructionsShow: Boolean = false,
) : ComponentMarker
