/*
 * Feeds social interaction lists from the view model into the GUI while it is at least STARTED.
 * Each CarColorsState emitted by viewModel.socialInteractions reaches InteractionListCollector,
 * which either installs the list and refreshes the view, or for an empty list shows a parsing
 * error notification and reports the load as failed.
 */
package com.norvavex.bronline.game.gui.socialaction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.gui.socialaction.data.SocialInteraction
import kotlinx.coroutines.flow.FlowCollector
import app.res.StringRes
import configuration.CarColorsState

internal object InitSocialInteractionsCoroutine {

    /**
     * Suspends the caller; upstream collection pauses when the lifecycle drops below STARTED and
     * restarts when it returns.
     */
    suspend fun GUISocialInteraction.collectInteractions() {
        viewModel.socialInteractions.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).collect(InteractionListCollector(this))
    }

    private class InteractionListCollector(
        private val guiActionElement: GUISocialInteraction
    ): FlowCollector<CarColorsState> {
        override suspend fun emit(value: CarColorsState) {
            val list: List<SocialInteraction> = value.socialInteractionList
            if (list.isNotEmpty()) {
                // The list is set before refreshView so the redraw uses it.
                guiActionElement.setSocialInteractions(list)
                guiActionElement.refreshView()
            } else {
                LocalNotification(GuiManager.getInstance()).show(
                    guiActionElement.getString(StringRes.common_error_with_json_parsing)
                )
                guiActionElement.onLoadFailed()
            }
        }
    }
}
