/*
 * Animation listener that runs the given action each time an animation starts and ignores end and
 * repeat events.
 */
package com.norvavex.bronline.game.core.extension

import android.view.animation.Animation

class AnimationStartListener(
    private val action: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        action()
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
