/*
 * Renders a fixed-size card filled with a diagonal gradient that runs from a half-transparent
 * version of the accent color to black. A thin full-height stripe in the accent color runs along
 * the start edge. To the right of the stripe, the bitmap is shown with the caller's content
 * layered over it. Height and width fall back to dimension resources when they are not given.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.utils.showBitmap

@Composable
fun itemCard(
    modifier: Modifier = Modifier,
    color: Color,
    bitmap: Bitmap,
    height: Dp = dimensionResource(id = R.dimen._110wdp),
    width: Dp = dimensionResource(id = R.dimen._120wdp),
    content: @Composable () -> Unit
) {
    // Keyed on color, so the 50% alpha copy is recomputed only when the accent color changes.
    val halfTransparentColor = remember(color) { color.copy(alpha = 0.5f) }
    // Brush.linearGradient with no offsets runs from the top-left toward the bottom-right of the
    // box.
    val gradientColors = listOf(
        halfTransparentColor,
        colorResource(id = R.color.total_black),
    )

    // One fill-width modifier shared by the row and the bitmap.
    val fillWidth = Modifier.fillMaxWidth()

    Box(
        modifier = modifier
            .height(height)
            .width(width)
            .background(
                brush = Brush.linearGradient(
                    gradientColors
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = fillWidth,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen._6wdp))
                    .background(
                        color = color,
                        shape = RectangleShape
                    )
            )
            Box(modifier = Modifier) {
                // The bitmap is drawn first, so content placed in this box appears on top of the
                // image.
                showBitmap(bitmap = bitmap, modifier = fillWidth)
                content()
            }
        }
    }
}
