/*
 * Hides the colours list root while loading is true and shows it again once loading is false.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ColorsListVisibilityEmitter(
    private val fragment: TuningColorsListFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // INVISIBLE keeps the root's layout space while it is hidden.
            fragment.binding.root.visibility = View.INVISIBLE
        } else {
            fragment.binding.root.apply {
                visibility = View.VISIBLE
                // Moves the root above its siblings so it draws on top.
                bringToFront()
            }
        }
    }
}
