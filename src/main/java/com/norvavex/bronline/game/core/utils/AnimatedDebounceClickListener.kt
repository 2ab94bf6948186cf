package com.norvavex.bronline.game.core.utils

import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import com.norvavex.bronline.game.core.extension.setAnimationEndAction
import app.res.AnimationRes
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * A click listener that prevents multiple rapid clicks on a view by ignoring subsequent clicks
 * that occur within a specified time interval (`minimumIntervalMillis`).
 *
 * @param minimumIntervalMillis The minimum time interval in milliseconds between consecutive clicks.
 */
abstract class AnimatedDebounceClickListener(
    private val minimumIntervalMillis: Long,
) : View.OnClickListener {

    // Map to store the last click timestamp for each view
    private val lastClickMap = WeakHashMap<View, Long>()

    final override fun onClick(clickedView: View) {
        // The animation is loaded on every click, including clicks that are then ignored.
        val button = AnimationUtils.loadAnimation(clickedView.context, AnimationRes.button_click)
        val previousClickTimestamp = lastClickMap[clickedView]
        val currentClickTimestamp = SystemClock.uptimeMillis()

        // The timestamp is stored before the check, so ignored clicks also restart the window.
        // Steady tapping faster than the interval never gets through.
        lastClickMap[clickedView] = currentClickTimestamp

        // A gap exactly equal to the interval still counts as too soon.
        if (
            previousClickTimestamp != null &&
            abs(currentClickTimestamp - previousClickTimestamp) <= minimumIntervalMillis
        ) return

        // The callback runs when the animation ends, not when the view is tapped.
        button.setAnimationEndAction {
            onDebouncedClick(clickedView)
        }

        clickedView.startAnimation(button)
    }

    /**
     * This method will be called when a debounced click event occurs on the specified view.
     *
     * @param view The clicked [View] instance.
     */
    abstract fun onDebouncedClick(view: View)
}
