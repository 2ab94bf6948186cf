package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * The scroll indicator of a lazy list (target of the restart holder `ScrollOverlayComposable`):
 * [CarouselWithState] with the thumb drawn by [thumbBrush] and the track by [trackBrush], pressed or not.
 */
@Composable
fun ScrollOverlayLayout(
    modifier: Modifier,
    state: LazyListState,
    minPercentage: Float = DefaultCarouselMinPercentage,
    maxPercentage: Float = DefaultCarouselMaxPercentage,
    thumbBrush: Brush,
    trackBrush: Brush,
) {
    CarouselWithState(
        state = state,
        modifier = modifier,
        minPercentage = minPercentage,
        maxPercentage = maxPercentage,
        style = CarouselStyle(thumbBrush, thumbBrush, trackBrush, trackBrush)
    )
}
