/*
 * Feeds overlay visibility values to DonateXFlowEmitter only while the fragment is at least
 * STARTED; collection pauses below that.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

suspend fun GUIDonate.collectFirstDonateOverlayState() = viewModel().firstDonateOverlayVisible().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
    DonateXFlowEmitter(this)
)
