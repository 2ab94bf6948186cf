/*
 * Exposes a Transition's current state as a function, read anew per call.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.animation.core.Transition

class AnimatedFloatReader<S>(
    private val animateValue2: Transition<S>
) : () -> S {

    override fun invoke(): S =
        animateValue2.currentState
}
