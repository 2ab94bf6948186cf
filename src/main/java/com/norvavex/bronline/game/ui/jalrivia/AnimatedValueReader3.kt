/*
 * Returns the wrapped Transition's target state, read fresh each time it is invoked.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.animation.core.Transition

class AnimatedValueReader3<S>(
    private val animateValue2: Transition<S>
) : () -> S {

    override fun invoke(): S =
        animateValue2.targetState
}
