/*
 * Composable that shows the banner held in TanpinBannerViewModel's UI state and routes its click
 * and close events back to that view model as launched blocks. The state is collected with
 * lifecycle awareness, so collection pauses while the lifecycle is below started.
 */
package app.gui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import bannerui.TanpinBanner
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerClickBlock
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerCloseBlock
import com.norvavex.bronline.game.gui.tanpinbanner.TanpinBannerViewModel

@Composable
fun TanpinBannerScreen() {
    val viewModel: TanpinBannerViewModel = viewModel()
    val banner = viewModel.uiState.collectAsStateWithLifecycle().value.banner
    // Keyed on viewModel so both callbacks keep their identity across recompositions; the trailing
    // Unit makes each lambda return Unit.
    val onClick = remember(viewModel) { { viewModel.launchInScope(TanpinBannerClickBlock(viewModel, null)); Unit } }
    val onClose = remember(viewModel) { { viewModel.launchInScope(TanpinBannerCloseBlock(viewModel, null)); Unit } }
    TanpinBanner(banner, false, true, onClick, onClose)
}
