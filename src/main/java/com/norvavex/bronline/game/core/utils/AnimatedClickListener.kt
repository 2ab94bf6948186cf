/*
 * Runs a button-click animation on each clicked view and calls the subclass's onClicked from that
 * animation's listener; subclasses override onClicked because onClick is final.
 */
package com.norvavex.bronline.game.core.utils

import android.view.View
import android.view.animation.AnimationUtils
import app.res.AnimationRes
import com.norvavex.bronline.game.core.extension.AnimationStartListener

abstract class AnimatedClickListener : View.OnClickListener {

    abstract fun onClicked(view: View?)

    final override fun onClick(clickedView: View) {
        val buttonClickAnimation = AnimationUtils.loadAnimation(clickedView.context, AnimationRes.button_click)
        // onClicked is not called directly here, only through the listener attached to this
        // animation.
        buttonClickAnimation.setAnimationListener(
            AnimationStartListener { onClicked(clickedView) }
        )
        clickedView.startAnimation(buttonClickAnimation)
    }
}
