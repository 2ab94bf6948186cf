/*
 * Turns the first-donate visibility flag from the view model into either showing or removing a
 * full-screen ComposeView on the GUIDonate binding. collect suspends for as long as the flow runs
 * and pauses while the lifecycle is below STARTED. It hands each Boolean to a private
 * FlowCollector, which either installs the composition and makes the view visible or passes the
 * view to GUIDonate.disposeComposeView.
 */
package com.norvavex.bronline.game.gui.donate

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes first-donate Compose visibility and updates the attached ComposeView accordingly.
 */
internal object ComposeVisibilityCollector {

    /**
     * Starts observing [GUIDonate.viewModel.firstDonateVisible] while the lifecycle is STARTED.
     */
    suspend fun collect(guiDonate: GUIDonate) {
        guiDonate.viewModel.firstDonateVisible.flowWithLifecycle(
            guiDonate.lifecycle,
            Lifecycle.State.STARTED
        ).collect(ComposeVisibilityEmitter(guiDonate))
    }

    private class ComposeVisibilityEmitter(private val guiDonate: GUIDonate) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                val composeView = guiDonate.binding.composeViewFirstDonateFullScreen
                // Ties disposal to leaving the window, so the composition set below does not
                // outlive the view.
                composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                )
                // Each true emission calls setContent again, replacing any composition already
                // present.
                composeView.setContent {
                    FirstDonateRootContent(guiDonate = guiDonate)
                }
                composeView.visibility = View.VISIBLE
            } else {
                val composeView = guiDonate.binding.composeViewFirstDonateFullScreen
                guiDonate.disposeComposeView(composeView)
            }
        }
    }
}
