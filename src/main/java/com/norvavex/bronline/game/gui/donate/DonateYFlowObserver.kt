/*
 * Feeds screen visibility values to DonateYFlowEmitter only while the fragment is at least
 * STARTED; collection pauses below that.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

suspend fun GUIDonate.collectFirstDonateScreenState() = viewModel().firstDonateScreenVisible().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
    DonateYFlowEmitter(this)
)
