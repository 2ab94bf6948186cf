/*
 * Applies each first-donate overlay visibility value to the shared full-screen compose view: true
 * sets overlay content and shows it, and false passes the view to hideComposeView.
 */
package com.norvavex.bronline.game.gui.donate

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.coroutines.flow.FlowCollector

class DonateXFlowEmitter(private val fragment: GUIDonate) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val view = fragment.binding.composeViewFirstDonateFullScreen
        if (value) {
            // Releases the composition when the view detaches. DonateYFlowEmitter writes the same
            // view, so the latest true value from either replaces its content.
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            view.setContent { FirstDonateOverlayContent(fragment) }
            view.visibility = View.VISIBLE
        } else {
            fragment.hideComposeView(view)
        }
    }
}
