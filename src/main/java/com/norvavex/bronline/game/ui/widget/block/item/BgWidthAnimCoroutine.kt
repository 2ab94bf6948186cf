/*
 * Suspending helper that animates a background width value toward the full block size when
 * selected, or toward zero otherwise. Both cases use a fast-out-slow-in tween and suspend until
 * the animation ends or a newer animateTo cancels it.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

private suspend fun BgWidthAnimCoroutine(
    isSelected: Boolean,
    isInitInterface: MutableState<Boolean>,
    bgWidthAnimatedFloat : Animatable<Float, AnimationVector1D>,
    sizeOfBlockValue : Float,
) {


    // The duration is 300 ms once isInitInterface is true and 0 ms before that, so the first run
    // snaps straight to the final width instead of animating.
    if (isSelected) {

        bgWidthAnimatedFloat.animateTo(
            targetValue = sizeOfBlockValue,
            animationSpec = tween(
                300.takeIf { isInitInterface.value } ?: 0,
                easing =
                FastOutSlowInEasing
            )
        )
    } else {

        bgWidthAnimatedFloat.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                300.takeIf { isInitInterface.value } ?: 0,
                easing =
                FastOutSlowInEasing
            )
        )
    }
}
