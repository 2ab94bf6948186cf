package com.norvavex.bronline.game.core.utils

import android.animation.ValueAnimator
import android.widget.ProgressBar

/**
 * A helper class for updating an ProgressBar's progress value during an animation.
 * This class implements the ValueAnimator.AnimatorUpdateListener interface.
 *
 * @param progressBar The ProgressBar to be updated when the animation progresses.
 */
class ProgressBarUpdater(private val progressBar: ProgressBar) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The method called on each frame of the animation.
     *
     * @param animation The ValueAnimator for tracking the animation progress and getting the current animated value.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Expects an integer animator. A float value such as "12.5" makes toInt() throw
        // NumberFormatException.
        val animatedValue: Int = animation.animatedValue.toString().toInt() // Parsing the value
        progressBar.progress = animatedValue
    }
}
