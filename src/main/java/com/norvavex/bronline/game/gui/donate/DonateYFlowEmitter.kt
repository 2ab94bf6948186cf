/*
 * Applies each first-donate screen visibility value to the same full-screen compose view used by
 * DonateXFlowEmitter: true sets DonateScreenContent and shows it, and false passes the view to
 * hideComposeView.
 */
package com.norvavex.bronline.game.gui.donate

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.coroutines.flow.FlowCollector

class DonateYFlowEmitter(private val fragment: GUIDonate) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val view = fragment.binding.composeViewFirstDonateFullScreen
        if (value) {
            // Releases the composition on detach, so content set here does not outlive the view.
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            view.setContent { com.norvavex.bronline.game.gui.donate.DonateScreenContent(fragment) }
            view.visibility = View.VISIBLE
        } else {
            fragment.hideComposeView(view)
        }
    }
}
