package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * The scroll indicator of a lazy grid of [valueOfColumns] columns (target of the restart holder
 * `ScrollPagerComposable`): [Carousel] with the thumb drawn by [thumbBrush] and the track by [trackBrush].
 */
@Composable
fun ScrollPagerLayout(
    modifier: Modifier,
    state: LazyGridState,
    valueOfColumns: Int,
    minPercentage: Float = DefaultCarouselMinPercentage,
    maxPercentage: Float = DefaultCarouselMaxPercentage,
    thumbBrush: Brush,
    trackBrush: Brush,
) {
    Carousel(
        state = state,
        modifier = modifier,
        valueOfColumns = valueOfColumns,
        minPercentage = minPercentage,
        maxPercentage = maxPercentage,
        style = CarouselStyle(thumbBrush, thumbBrush, trackBrush, trackBrush)
    )
}
