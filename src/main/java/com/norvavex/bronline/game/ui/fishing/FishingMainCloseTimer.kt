/*
 * Waits three seconds, then calls launchCloseAction and close on the view model, but only if the
 * flag is still true. The flag is read after the delay.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import com.norvavex.bronline.game.gui.fishing.FishingViewModel
import kotlin.time.Duration.Companion.seconds

suspend fun FishingMainCloseTimer(
    ifNeedCloseIfYouLoser: MutableState<Boolean>,
    viewModel: FishingViewModel
){
    delay(3.seconds)
    if (ifNeedCloseIfYouLoser.value){
        viewModel.launchCloseAction()
        viewModel.close()
    }
}
