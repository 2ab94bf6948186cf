/*
 * Chains hand motion onto an animation: when the animator finishes, the listener moves the
 * fragment's hand to a fixed end point, but only while the view model reports completion.
 */
package com.norvavex.bronline.game.gui.electric.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import dragdrop.ViewPosition

class MoveAnimatorListener(private val fragment: ElectricFragment, private val endPoint: ViewPosition) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation)
        // Completion is read from the current UI state when the animation ends, not when the
        // listener is built.
        if (fragment.viewModel().uiState.value.isComplete.not()) return
        fragment.moveHand(endPoint)
    }
}
