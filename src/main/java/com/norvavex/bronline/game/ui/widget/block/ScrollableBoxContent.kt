/*
 * Lays out a clipped, brush-filled box with a SegmentedBar pinned in its top-end corner and the
 * caller's content drawn over it.
 */
package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.other.SegmentedBar

@Composable
fun ScrollableBoxContent(
    shape: RoundedCornerShape,
    brush: Brush,
    modifier: Modifier,
    ySize: Dp,
    content: @Composable () -> Unit,
) {
    // The outer box gets a fresh Modifier; the modifier argument is applied only to the
    // SegmentedBar.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(brush = brush),
        contentAlignment = Alignment.TopStart
    ) {
        // The bar is a square with side ySize, shifted vertically by the _minus50sdp dimension.
        SegmentedBar(
            modifier = modifier
                .align(Alignment.TopEnd)
                .size(ySize)
                .offset(y = dimensionResource(R.dimen._minus50sdp)),
            radius = 600F
        )
        // Content is drawn after the bar, so it lies on top of it, aligned top-start.
        content()
    }
}
