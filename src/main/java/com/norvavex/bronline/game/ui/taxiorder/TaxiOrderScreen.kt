/*
 * Connects the taxi order panel to its view model and shows it inside the taxi table layout.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.res.StringRes
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderCallbacks
import androidx.compose.ui.res.stringResource

@Composable
fun TaxiOrderScreen() {

    val callbacks: TaxiOrderCallbacks = viewModel()
    // Collected only while the lifecycle is at least started, and each new state recomposes the
    // panel.
    val state = callbacks.state.collectAsStateWithLifecycle().value
    val title = stringResource(StringRes.taxi_your_address)

    TaxiTableLayout {
        TaxiOrderPanel(
            state = state,
            title = title,
            callbacks = callbacks,
        )
    }
}
