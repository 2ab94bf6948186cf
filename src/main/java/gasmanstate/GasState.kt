package gasmanstate

import android.view.View

/**
 * The pipe game's state: the pieces left in the top ([offset]), middle ([count]) and bottom
 * ([step]) plots, whether the gas runs ([isProcessing]), and for each plot piece whether it is
 * connected ([viewFlags]).
 */
data class GasState(
    val offset: Int = 0,
    val count: Int = 0,
    val step: Int = 0,
    val isProcessing: Boolean = false,
    val viewFlags: Map<View, Boolean> = emptyMap(),
) {
    /** The gas goes on once every plot piece is connected. */
    val isGasOn: Boolean
        get() = viewFlags.isNotEmpty() && viewFlags.values.all { it }
}
