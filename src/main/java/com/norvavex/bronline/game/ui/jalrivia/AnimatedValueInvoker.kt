package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.animation.core.Transition

class AnimatedValueInvoker(
    private val animateValue: Transition<*>.TransitionAnimationState<*, *>
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Reads value anew on every invocation; no result is kept.
        return animateValue.value
    }
}
