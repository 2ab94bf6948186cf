package com.norvavex.bronline.game.ui.widget.scroll

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import kotlin.math.roundToInt

/**
 * Scroll position of a carousel or scrolled column, in pixels from 0 to [maxValue]. The layout of
 * [carouselScroll] (ScrollingLayoutModifier) writes [maxValue] and [contentSize]; drags and
 * animateScrollBy move [value] through [onScrollDelta].
 */
@Stable
class CarouselSaveState(initial: Int) : ScrollableState {

    var value: Int by mutableIntStateOf(initial)
        private set

    var maxValue: Int by mutableIntStateOf(Int.MAX_VALUE)

    var contentSize: Int by mutableIntStateOf(0)

    // The fraction of a pixel left over by the last deltas, so slow drags still move.
    private var accumulator = 0f

    private val scrollableState = ScrollableState { onScrollDelta(it) }

    /** Moves [value] by [delta] within 0..[maxValue] and returns the part of [delta] consumed. */
    fun onScrollDelta(delta: Float): Float {
        val absolute = value + delta + accumulator
        val newValue = absolute.coerceIn(0f, maxValue.toFloat())
        val changed = absolute != newValue
        val consumed = newValue - value
        val consumedInt = consumed.roundToInt()
        value += consumedInt
        accumulator = consumed - consumedInt
        return if (changed) consumed else delta
    }

    fun saveableValue(): Int = value

    /** Scrolls to [value] (as far as the content allows). */
    suspend fun scrollTo(value: Int): Float = scrollBy((value - this.value).toFloat())

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollableState.scroll(scrollPriority, block)

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    companion object {
        val Saver: Saver<CarouselSaveState, Int> = Saver(
            save = { it.saveableValue() },
            restore = { CarouselSaveState(it) }
        )
    }
}

@Composable
fun rememberCarouselSaveState(initial: Int = 0): CarouselSaveState =
    rememberSaveable(saver = CarouselSaveState.Saver) { CarouselSaveState(initial) }

/** Scrolls the content vertically by [state], like Modifier.verticalScroll with a ScrollState. */
fun Modifier.carouselScroll(
    state: CarouselSaveState,
    enabled: Boolean = true,
    reverseScrolling: Boolean = false,
): Modifier = this
    .scrollable(state, Orientation.Vertical, enabled, reverseDirection = !reverseScrolling)
    .clipToBounds()
    .then(ScrollingLayoutModifier(state, reverseScrolling, true))
