/*
 * Draws a round close cross pinned to the top end of a full-width strip; the caller chooses the
 * circle's colour and what a tap does.
 */
package com.norvavex.bronline.game.ui.clicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R

/** The cross at the top right of the 10-argument `ClickerContent`: a tap is [onTapClose]. */
@Composable
fun CoreGameActivityCloseButton(closeButtonColor: Color, onTapClose: () -> Unit) {
    // The box fills the width, so TopEnd alignment pushes the icon to the right edge, and the
    // 14wdp padding keeps it off that edge and the top.
    Box(modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen._14wdp)), contentAlignment = Alignment.TopEnd) {
        // The background comes before clickable, so the coloured circle and the touch area are
        // both the same 28wdp square.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._28wdp))
                .background(closeButtonColor, CircleShape)
                .clickable { onTapClose() }
        )
    }
}
