/*
 * Shows the rate-the-app dialog from the state of RateAppViewModel. It passes the state's star
 * flags and expanded flag into RateSectionContent, together with fixed sizes and gradients. Star
 * taps and the close button go back to the view model. RatingItemsList and RatingPlaceholder
 * supply the star row and the collapsed question.
 */
package app.ui.rate

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.res.ColorRes
import app.res.DimenIds
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppViewModel

/** The rate-the-app dialog (screen 212): `RateSectionContent` on the view model's state. */
@Composable
fun RateAppScreen() {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so recomposition
    // and configuration changes reuse the same view model.
    val viewModel: RateAppViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED. Reading .value here makes the whole
    // screen recompose on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // remember keyed on the view model keeps one rating handler across recompositions and builds a
    // new one only when the view model instance changes.
    @Suppress("UNCHECKED_CAST")
    val onRateChange = remember(viewModel) { RateAppRatingHandler(viewModel) as (Int) -> Unit }
    val rateBrush = Brush.radialGradient(listOf(colorResource(ColorRes.red), colorResource(ColorRes.black_60)))
    val shape = RoundedCornerShape(dimensionResource(DimenIds._5sdp))
    // The rate button is enabled only while at least one star is checked. For example, [false,
    // true, false, false, false] enables it and all false disables it. RateSectionContent returns
    // a composable, and the trailing () invokes it. onItemClick casts its argument to Int.
    RateSectionContent(
        cardHeight = dimensionResource(DimenIds._190sdp),
        cardShape = shape,
        cardBottomPadding = dimensionResource(DimenIds._15sdp),
        expanded = state.expanded,
        rateButtonPadding = dimensionResource(DimenIds._4sdp),
        rateButtonWidth = dimensionResource(DimenIds._130sdp),
        buttonsHeight = dimensionResource(DimenIds._30sdp),
        buttonHeight = dimensionResource(DimenIds._26sdp),
        rateBrush = rateBrush,
        enabled = state.checkedStars.any { it },
        onRateChange = onRateChange,
        headerBrush = Brush.verticalGradient(listOf(colorResource(ColorRes.dark_gray_blue), colorResource(ColorRes.gray_blue))),
        items = state.checkedStars,
        onItemClick = { viewModel.onStarClick(it as Int) },
        onCloseClick = { viewModel.close() },
        sideButtonWidth = dimensionResource(DimenIds._120sdp),
        sideButtonInnerWidth = dimensionResource(DimenIds._110sdp),
        secondaryBrush = Brush.radialGradient(listOf(colorResource(ColorRes.gray_blue), colorResource(ColorRes.black_60))),
    )()
}

/** The stars of the expanded card: `RatingBar` on the lit flags, a star's index handed on. */
@Composable
fun RatingItemsList(items: List<*>, onItemClick: (Any?) -> Unit) {
    // Only the value true counts as a lit star. null or any other value becomes false, so [true,
    // null, "x"] maps to [true, false, false].
    RatingBar(items.map { it == true }) { onItemClick(it) }
}

/** The question of the collapsed card: `RateAppContent`. */
@Composable
fun RatingPlaceholder(modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier.
    RateAppContent(modifier ?: Modifier)
}
