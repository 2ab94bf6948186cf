@file:JvmName("AnimationExtensionsKt")

package com.norvavex.bronline.game.core.extension

import android.view.View
import android.view.animation.Animation

// Intentionally empty.
fun Any.ignore() {
}

/**
 * Replaces any listener set before. The action runs on each end, never on repeat or start.
 */
fun Animation.setAnimationEndAction(action: () -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            action()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationStart(animation: Animation?) {

        }
    })
}

/** Hides the view a drag starts from while its shadow is dragged. */
fun prepareForDrag(view: View) {
    view.visibility = View.INVISIBLE
}
