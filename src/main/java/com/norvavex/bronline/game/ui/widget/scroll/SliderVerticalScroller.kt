/*
 * Shows a CarouselSaveState's position as a read-only vertical indicator built on a Material3
 * Slider. Value and range come from the state, with maxValue set by ScrollingLayoutModifier during
 * layout, so the thumb follows scrolling done elsewhere. The thumb lambda draws a small
 * brush-filled bar, the track lambda draws nothing, and the outer box's rounded background serves
 * as the visible track.
 */
package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SliderVerticalScroller(
    modifier: Modifier,
    scrollState: CarouselSaveState,
    trackHeight: Dp = dimensionResource(R.dimen._3sdp),
    backgroundColor: Color = colorResource(R.color.light_gray_blue_25),
    thumbWidth: Dp = dimensionResource(R.dimen._15sdp),
    thumbHeight: Dp = dimensionResource(R.dimen._3sdp),
    thumbBrush: Brush = Brush.verticalGradient(
        listOf(Color.White, colorResource(R.color.dark_gray_blue))
    ),
    thumbShape: Shape = RoundedCornerShape(dimensionResource(R.dimen._2sdp))
) {
    // The thumb slot height is fixed here, separate from thumbHeight, which only sizes the visible
    // bar.
    val thumbContainerHeight = dimensionResource(R.dimen._15sdp)
    // Remembered across recompositions and cancelled when this leaves composition, taking pending
    // scroll animations with it.
    val scope = rememberCoroutineScope()

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.background(backgroundColor, thumbShape)
    ) {
        Slider(
            value = scrollState.value.toFloat(),
            onValueChange = { newPosition ->
                scope.launch {
                    // The target becomes a relative scroll: newPosition 120 with value 100
                    // animates by 20 px using a default spring.
                    scrollState.animateScrollBy(
                        (newPosition.toInt() - scrollState.value).toFloat(),
                        SpringSpec()
                    )
                }
            },
            // The horizontal slider is rotated and laid out with swapped axes to run vertically
            modifier = Modifier
                .graphicsLayer {
                    // Rotating clockwise about the top-left corner, after the measurer lifts the
                    // slider by its thickness h, turns the band y -h..0 into x 0..h with the
                    // length running down from y 0, matching the swapped footprint and putting
                    // value 0 at the top.
                    rotationZ = 90f
                    transformOrigin = TransformOrigin(0f, 0f)
                }
                .layout(remember { ScrollerLayoutMeasurer() })
                .fillMaxWidth(),
            enabled = false,
            thumb = {
                ScrollerThumbContent(
                    thumbContainerHeight,
                    thumbWidth,
                    thumbHeight,
                    thumbBrush,
                    thumbShape
                )
            },
            track = {
                ScrollerSpacerContent(trackHeight)
            },
            valueRange = 0f..scrollState.maxValue.toFloat()
        )
    }
}
