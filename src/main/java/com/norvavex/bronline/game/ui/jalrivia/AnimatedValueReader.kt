package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.animation.core.Transition

/**
 * Reads value on every invocation, so each read returns the current result instead of a cached one.
 */
internal class AnimatedValueReader(
    private val thisAnimateValue: Transition<*>.TransitionAnimationState<*, *>
) : () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? = thisAnimateValue.value
}
