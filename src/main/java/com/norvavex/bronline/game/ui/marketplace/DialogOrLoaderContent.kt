package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
        // HeaderOrIconContent with kind 0, which shows the modal text.
        TwoButtonDialog(
            dialogTitle = stringResource(id = R.string.common_confirmation).uppercase(),
            colorIdSecondButton = R.color.total_black_70,
            firstButtonText = stringResource(id = R.string.common_yes),
            secondButtonText = stringResource(id = R.string.common_no),
            onFirstButtonClick = remember(viewModel) { { viewModel.onClickConfirmInModalWindow() } },
            onSecondButtonClick = remember(viewModel) { { viewModel.resetModal() } },
            content = HeaderOrIconContent(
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
            shadowColor = Color.Transparent
        )
    }
    }
}
