package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.marketplace.MarketplaceUiState
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import com.norvavex.bronline.game.ui.widget.other.BlurShadow

/**
 * A composable that either displays a confirmation dialog or a loading indicator.
 *

 * @param kind `0` renders a `TwoButtonDialog` for user confirmation; any other value renders a
 * `BlurShadow`.
 * @param first The view model for the dialog, or the modifier for the `BlurShadow`.
 * @param second The UI state whose text is shown in the dialog; unused for the `BlurShadow`.
 */
fun DialogOrLoaderContent(
    kind: Int,
    first: Any,
    second: Any?,
): @Composable () -> Unit = {
    when (kind) {
        // Kind 0 requires first to be a MarketplaceViewModel and second a non-null
        // MarketplaceUiState; anything else makes the casts below throw during composition.
        0 -> {
        // Cast the captured view model and state
        val viewModel = first as MarketplaceViewModel
        val state = second as MarketplaceUiState
        // Keying remember on viewModel keeps the same OK and cancel callbacks across
        // recompositions until a different view model is passed. The message is
        // HeaderOrIconContent with kind 0, which shows state.typeVip.
        TwoButtonDialog(
            titleDialog = stringResource(id = R.string.common_confirmation).uppercase(),
            backgroundButtonColor = R.color.total_black_70,
            okButtonText = stringResource(id = R.string.common_yes),
            cancelButtonText = stringResource(id = R.string.common_no),
            backgroundAlpha = 1f,
            onOkClickAction = remember(viewModel) { { viewModel.onConfirmDialogClick() } },
            onCancel = remember(viewModel) { { viewModel.onCancelDialogClick() } },
            message = HeaderOrIconContent(
                kind = 0,
                target = state
            )
        )
    }
        else -> {
        // Every kind other than 0 requires first to be a Modifier, or this cast throws; second is
        // ignored on this path.
        val modifier = first as Modifier
        BlurShadow(
            modifier = modifier,
            backgroundColor = z1.f0_2.j_2
        )
    }
    }
}
