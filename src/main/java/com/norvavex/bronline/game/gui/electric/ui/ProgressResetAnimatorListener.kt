/*
 * Resets the fragment's progress bar once an animation ends; start, cancel and repeat events do
 * nothing, so a cancelled animation leaves the bar as it is.
 */
package com.norvavex.bronline.game.gui.electric.ui

import android.animation.Animator
import android.widget.ProgressBar

class ProgressResetAnimatorListener(
    private val fragment: ElectricChargeFragment,
    private val progressBar: ProgressBar
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.resetProgress(progressBar)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
