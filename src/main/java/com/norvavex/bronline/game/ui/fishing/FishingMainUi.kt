/*
 * Chooses the fishing screen from the phase in ui state: 1 shows FishingScreen, 3 shows
 * FishingStatusPanel, and any other value shows nothing.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.fishing.FishingViewModel

@Composable
fun FishingMainUi(){
    // The view model is retained by the nearest owner, and the same instance is handed to the
    // child screen.
    val viewModel: FishingViewModel = viewModel()
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    when(state.value.phase){
        1 ->{
            FishingScreen(viewModel = viewModel)
        }
        3 ->{
            FishingStatusPanel(viewModel = viewModel)
        }
        else -> {

        }
    }
}
