/*
 * Buys a plate using the number and region held in two Compose states. As a Function0<Unit>, an
 * instance can be passed directly as a () -> Unit click handler.
 */
package com.norvavex.bronline.game.ui.plates

import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.plates.PlatesViewModel

internal class PlateSaveAction(
    private val viewModel: PlatesViewModel,
    private val plateNumberState: MutableState<String>,
    private val plateRegionState: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        // Both values are read when invoke runs, before the launch, so later edits to the states
        // do not affect a purchase already started.
        val plateNumber = plateNumberState.value
        val plateRegion = plateRegionState.value
        viewModel.launchInScope {
            viewModel.purchasePlate(plateRegion, plateNumber)
        }
    }
}
