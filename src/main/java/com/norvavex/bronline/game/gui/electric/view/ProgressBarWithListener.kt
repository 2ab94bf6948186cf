/*
 * A horizontal ProgressBar that reports every setProgress call to an optional listener, so a
 * caller can react to progress without polling the bar.
 */
package com.norvavex.bronline.game.gui.electric.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal progress bar that tells its [progressListener] each progress set. */
class ProgressBarWithListener @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun interface ProgressListener {
        fun onProgressChanged(progress: Int)
    }

    var progressListener: ProgressListener? = null

    /**
     * super runs first, so the bar is already updated when the listener runs. The listener
     * receives the argument as given, even if the bar clamps it or it is unchanged.
     */
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        progressListener?.onProgressChanged(progress)
    }
}
