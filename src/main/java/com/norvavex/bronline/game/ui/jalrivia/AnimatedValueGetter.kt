/*
 * Exposes a Transition's target state, the state it animates toward, per call.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.animation.core.Transition

class AnimatedValueGetter<S>(
    private val animateValue2: Transition<S>
) : () -> S {

    override fun invoke(): S =
        animateValue2.targetState
}
