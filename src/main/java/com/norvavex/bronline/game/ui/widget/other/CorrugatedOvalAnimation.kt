/*
 * Drives an Animatable back and forth between two targets at constant speed in a loop with no exit
 * condition.
 */
package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * CorrugatedOvalAnimation
 *
 * Animates [animatedFloat] to [targetValueOne] and then to [targetValueTwo],
 * each over [durationMillis], repeating forever.
 */
suspend fun CorrugatedOvalAnimation(
    animatedFloat: Animatable<Float, AnimationVector1D>,
    targetValueOne: Float,
    durationMillis: Int,
    targetValueTwo: Float,
) {
    // Each animateTo suspends until its run finishes, and the loop ends only when the calling
    // coroutine is cancelled, which animateTo throws out of.
    while (true) {
        animatedFloat.animateTo(
            targetValue = targetValueOne,
            animationSpec = tween(durationMillis, easing = LinearEasing)
        )
        animatedFloat.animateTo(
            targetValue = targetValueTwo,
            animationSpec = tween(durationMillis, easing = LinearEasing)
        )
    }
}
