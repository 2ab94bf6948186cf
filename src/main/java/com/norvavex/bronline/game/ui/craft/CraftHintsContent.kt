/*
 * Builds the overlay shown while crafting hints are open: a full-screen layer with a single close
 * button pinned at the bottom centre.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.buttons.ScaffoldBlock
import com.norvavex.bronline.game.core.extension.noRippleClickable
import app.res.DimenIds

/**
 * Returns a composable lambda rather than composing directly, so the caller chooses where to
 * invoke it. The lambda captures borderForButtonInfo and onCloseHintsClick from this call.
 */
fun CraftHintsContent(
    borderForButtonInfo: BorderStroke,
    onCloseHintsClick: () -> Unit
): @Composable () -> Unit = {
    // Full-screen layer that swallows clicks behind the hints
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(true) {},
        contentAlignment = Alignment.BottomCenter
    ) {
        // The button face comes from CraftComposables.closeButtonLambda. A tap only forwards to
        // onCloseHintsClick, and hiding the overlay is left to the caller.
        ScaffoldBlock(
            Modifier
                .padding(bottom = dimensionResource(id = DimenIds._30wdp))
                .height(dimensionResource(id = DimenIds._42wdp))
                .width(dimensionResource(id = DimenIds._130wdp)),
            gradientRadius = 180f,
            border = borderForButtonInfo,
            onFinishClick = { onCloseHintsClick() },
            content = CraftComposables.closeButtonLambda
        )
    }
}
