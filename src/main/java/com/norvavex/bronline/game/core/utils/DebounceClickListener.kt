package com.norvavex.bronline.game.core.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * A click listener that prevents multiple rapid clicks on a view by ignoring subsequent clicks
 * that occur within a specified time interval (`minimumIntervalMillis`).
 *
 * @param minimumIntervalMillis The minimum time interval in milliseconds between consecutive clicks.
 */
abstract class DebounceClickListener(private val minimumIntervalMillis: Long) : View.OnClickListener {

    // Map to store the last click timestamp for each view
    private val lastClickMap = WeakHashMap<View, Long>()

    /**
     * Timestamps are kept per view, so one listener shared by several views debounces each view
     * separately.
     */
    final override fun onClick(clickedView: View) {
        val previousClickTimestamp = lastClickMap[clickedView]
        val currentClickTimestamp = SystemClock.uptimeMillis()

        // Ignored clicks also update the stored time. With a 500 ms interval, clicks at 1000, 1400
        // and 1800 fire only the first one.
        lastClickMap[clickedView] = currentClickTimestamp

        // The gap must be strictly greater than the interval.
        if (
            previousClickTimestamp == null ||
            abs(currentClickTimestamp - previousClickTimestamp) > minimumIntervalMillis
        )
            onDebouncedClick(clickedView)
    }

    /**
     * This method will be called when a debounced click event occurs on the specified view.
     *
     * @param view The clicked [View] instance.
     */
    abstract fun onDebouncedClick(view: View)
}
