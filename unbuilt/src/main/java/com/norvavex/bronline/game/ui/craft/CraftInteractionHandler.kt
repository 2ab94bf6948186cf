package com.norvavex.bronline.game.ui.craft

import checkbox.CheckBoxState
import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.gui.craft.CheckFilterCoroutine
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import p0.c3_2

class CraftInteractionHandler(
    private val viewModel: CraftViewModel
) : Function1<CheckBoxState, Unit> {

    /**
     * Each checkbox change launches its own filter coroutine through the view model. Nothing here
     * cancels one started earlier.
     */
    override fun invoke(checkBox: CheckBoxState) {
        CoroutineExtensions.launchCoroutine(viewModel, CheckFilterCoroutine(checkBox, viewModel, null))
    }
}

/**
 * Consumes a scroll delta, clamping the resulting offset to the range from zero to the maximum,
 * and returns the part of the delta that was actually applied.
 */
class ScrollOffsetConsumer(
    private val position: c3_2
) : Function1<Float, Float> {

    /**
     * Example with maximum 100 and offset 90: a delta of 25 gives 115, so 10 is consumed and the
     * offset becomes 100. A delta of -120 consumes -90 and the offset becomes 0.
     */
    override fun invoke(delta: Float): Float {
        var consumed = delta
        val offset = position.a
        val newOffset = offset.floatValue + consumed
        val maximum = position.b
        if (newOffset > maximum.floatValue) {
            consumed = maximum.floatValue - offset.floatValue
        } else if (newOffset < 0.0f) {
            consumed = -offset.floatValue
        }
        offset.floatValue = offset.floatValue + consumed
        return consumed
    }
}
