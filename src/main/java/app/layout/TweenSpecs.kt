package app.layout

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** A tween of [duration] ms that starts after [delay] ms and runs along [easing]. */
fun <T> createTweenSpec(duration: Int, delay: Int, easing: Easing): TweenSpec<T> =
    tween(durationMillis = duration, delayMillis = delay, easing = easing)
