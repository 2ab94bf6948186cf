/*
 * Renders the slider thumb as a container of thumbContainerHeight by thumbWidth with a smaller
 * brush-filled, shaped bar centred inside; the container sets the layout footprint and the bar is
 * the visible part.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
internal fun ScrollerThumbContent(
    thumbContainerHeight: Dp,
    thumbWidth: Dp,
    thumbHeight: Dp,
    thumbBrush: Brush,
    thumbShape: Shape
) {
    Box(
        modifier = Modifier
            .height(thumbContainerHeight)
            .width(thumbWidth),
        contentAlignment = Alignment.Center
    ) {
        // With the defaults, a 15sdp square holds a 15sdp by 3sdp bar, leaving 6sdp empty above
        // and below.
        Box(
            modifier = Modifier
                .size(thumbWidth, thumbHeight)
                .background(
                    thumbBrush,
                    thumbShape
                )
        )
    }
}
