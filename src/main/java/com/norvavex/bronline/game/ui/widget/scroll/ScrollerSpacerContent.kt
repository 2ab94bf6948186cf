/*
 * Draws nothing: an empty box of the given height across the available width, used as the slider
 * track so only the surrounding background shows.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun ScrollerSpacerContent(
    size: Dp
) {
    Box(
        modifier = Modifier
            .height(size)
            .fillMaxWidth()
    )
}
