package app.ui.rating

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.res.DrawableRes
import app.res.StringRes
import com.norvavex.bronline.game.gui.rating.RatingViewModel
import com.norvavex.bronline.game.ui.widget.block.rating.RatingScreen as RatingBlockScreen
import tasks.getStringResource

@Composable
fun RatingScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposition
    // reuses it.
    val viewModel = viewModel<RatingViewModel>()

    // Collection pauses while the lifecycle is below STARTED. The latest value is read on each
    // recomposition.
    val viewState = viewModel.state.collectAsStateWithLifecycle().value

    val titleCoinIcon = DrawableRes.ic_reward_2

    val prizeTitle = getStringResource(StringRes.common_prize)

    RatingBlockScreen(
        tabIndex = null,
        isTabsVisible = true,
        titleTabIcon = viewState.mainIcon,
        titleCoinIcon = titleCoinIcon,
        competitionIconsBackground = viewState.icons,
        competitionTitle = viewState.subtitle,
        resourceTitle = prizeTitle,
        isResourceTitleVisible = true,
        resourceTitle2 = StringRes.rating_title_third_column,
        isResourceTitle2Visible = true,
        resourceIconBackground = viewState.image,
        resourceCountText = viewState.labels,
        listPlayers = viewState.rows,
        onClickItem = { viewModel.event() }
    )
}
