/*
 * The branch is fixed by kind at construction. Each call casts target and argument to the types
 * its branch needs, so a mismatched pair throws ClassCastException. The non-draw branch returns a
 * Float and updates fields on target.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Shared lambda: kind 0 draws the content and then an overlay,
 * any other kind applies a scroll delta and returns the consumed amount.
 */
class DrawOrSliderLambda(private val target: Any, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val scope = p1 as ContentDrawScope
            target as z1.a0_2
            scope.drawContent()
            b2.e_2.u0(scope, target, 0L, 0L, 0f, null, 62)
            Unit
        }
        else -> {
            target as m0.o0_2
            val offset = p1 as Float
            var result = offset
            val currentPosition = m0.h0_2.d(target)
            // The remainder carried in target.i is added to the delta and rounded, and what
            // rounding drops goes back into target.i. Example: i 0.4 plus offset 2.7 gives 3.1,
            // which rounds to 3, leaving i about 0.1.
            val absDelta = target.i + offset
            val roundedDelta = absDelta.roundToLong()
            target.i = absDelta - roundedDelta
            // Deltas under 0.0001 in magnitude skip all movement and return offset unchanged,
            // although target.i was already updated.
            if (!(abs(offset) < 0.0001f)) {
                val absTarget = currentPosition + roundedDelta
                // coerceIn throws if target.h exceeds target.g. Example: position 10 plus 3 with
                // range 0..12 gives 12, so consumed is 2 and 2.0 is returned instead of 2.7.
                val toValue = absTarget.coerceIn(target.h, target.g)
                val newOffset = toValue != absTarget
                val consumed = toValue - currentPosition
                val consumedFloat = consumed.toFloat()
                target.j = consumedFloat
                if (abs(consumed) != 0L) {
                    target.F.value = consumedFloat > 0.0f
                    target.G.value = consumedFloat < 0.0f
                }
                val intConsumed = consumed.toInt()
                var nodeToOffer = (target.p.value as m0.d0_2).o(-intConsumed)
                if (nodeToOffer != null) {
                    val cur = target.b
                    if (cur != null) {
                        val available = cur.o(-intConsumed)
                        if (available != null) {
                            target.b = available
                        } else {
                            nodeToOffer = null
                        }
                    }
                }
                if (nodeToOffer != null) {
                    target.h(nodeToOffer, target.a, true)
                    bq.b_2.i(target.B)
                } else {
                    val sliderState = target.d
                    val owner = sliderState.a
                    val positionState = sliderState.c
                    // Falls back to 0 when owner.p() is 0, avoiding division by zero.
                    val fraction = if (owner.p() != 0) intConsumed.toFloat() / owner.p() else 0.0f
                    positionState.h(positionState.k() + fraction)
                    val layoutResult = target.x.value as q2.w0_2?
                    layoutResult?.j()
                }
                result = if (newOffset) consumed.toFloat() else offset
            }
            result
        }
    }
}
