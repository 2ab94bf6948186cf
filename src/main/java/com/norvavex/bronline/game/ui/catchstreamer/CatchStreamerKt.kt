/*
 * Builds the catch-streamer screen. CatchStreamerScreen turns the view model into two click
 * callbacks, each launching a ScreenInitCoroutine through launchInScope with a different integer,
 * 1 for activate and 0 for close. CatchStreamerBody centres a gradient block and fills it with
 * CatchStreamerPlayWithContent, which receives both callbacks. The body holds no state, so all
 * behaviour after a click lives in the view model and the coroutine.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.catchstreamer.ScreenInitCoroutine
import com.norvavex.bronline.game.ui.widget.block.BlockGradientBox

@Composable
fun CatchStreamerBody(
    modifier: Modifier = Modifier,
    onActivateClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier is applied to the gradient block, not the outer Box. It is wrapped
        // to content size and pushed down by the _49sdp dimension resource.
        BlockGradientBox.drawGradientBackground(
            modifier = modifier
                .wrapContentSize()
                .padding(top = dimensionResource(R.dimen._49sdp)),
            content = { CatchStreamerPlayWithContent(onActivateClick, onCloseClick) },
        )
    }
}

@Composable
fun CatchStreamerScreen(modifier: Modifier = Modifier, viewModel: CatchStreamerViewModel) {
    // remember keyed on viewModel keeps the same lambda across recompositions and builds a new one
    // only when the view model changes. The trailing Unit makes the lambda's type () -> Unit.
    val onActivateClick = remember(viewModel) {
        { viewModel.launchInScope(ScreenInitCoroutine(viewModel, 1)); Unit }
    }
    // Same pattern as the activate callback, but it passes 0 to ScreenInitCoroutine.
    val onCloseClick = remember(viewModel) {
        { viewModel.launchInScope(ScreenInitCoroutine(viewModel, 0)); Unit }
    }
    CatchStreamerBody(
        modifier = modifier,
        onActivateClick = onActivateClick,
        onCloseClick = onCloseClick
    )
}
