/*
 * Composable that feeds RatingViewModel state into the shared rating block screen. State is
 * collected with lifecycle awareness, so collection pauses below STARTED, and each new value
 * recomposes the screen. The other arguments are fixed: a reward icon, the prize string, a
 * column-title resource and flags set to true. Back presses call viewModel.event().
 */
package app.ui.rating

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.res.DrawableRes
import app.res.StringRes
import com.norvavex.bronline.game.gui.rating.RatingViewModel
import com.norvavex.bronline.game.ui.widget.block.rating.RatingScreen as RatingBlockScreen
import androidx.compose.ui.res.stringResource

@Composable
fun RatingScreen() {
    // Returns the instance scoped to the nearest ViewModelStoreOwner, so it survives
    // recomposition.
    val viewModel = viewModel<RatingViewModel>()

    val viewState = viewModel.state.collectAsStateWithLifecycle().value

    val titleCoinIcon = DrawableRes.ic_reward_2

    val prizeTitle = stringResource(StringRes.common_prize)

    RatingBlockScreen(
        enabled = true,
        playerItem = viewState.mainIcon,
        rank = titleCoinIcon,
        playersListItem = viewState.icons,
        titleText = viewState.subtitle,
        rewardOrServerText = prizeTitle,
        showBadge = true,
        place = StringRes.rating_title_third_column,
        isHighlighted = true,
        background = viewState.image,
        rewardsList = viewState.labels,
        tagsList = viewState.rows,
        onBackClick = { viewModel.event() }
    )
}
