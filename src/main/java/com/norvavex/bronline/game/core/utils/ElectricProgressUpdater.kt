package com.norvavex.bronline.game.core.utils

import android.animation.ValueAnimator
import com.norvavex.bronline.game.gui.electric.view.ProgressBarWithListener

/**
 * A helper class for updating an ProgressBarWithListener's progress value during an animation.
 * This class implements the ValueAnimator.AnimatorUpdateListener interface.
 *
 * @param progressBar The ProgressBarWithListener to be updated when the animation progresses.
 */
class ElectricProgressUpdater(private val progressBar: ProgressBarWithListener) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The method called on each frame of the animation.
     *
     * @param animation The ValueAnimator for tracking the animation progress and getting the current animated value.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Going through toString() works for integer animators. A float animator gives text like
        // "12.5", which throws NumberFormatException.
        val animatedValue: Int = animation.animatedValue.toString().toInt() // Parsing the value
        progressBar.progress = animatedValue
    }
}
