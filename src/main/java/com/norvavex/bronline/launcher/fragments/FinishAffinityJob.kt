/*
 * Collects the view model's finish-affinity requests only while the fragment's view is at least
 * STARTED, and hands each one to a collector that closes the host activity's task.
 */
package com.norvavex.bronline.launcher.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

internal object FinishAffinityJob {
    suspend fun InitializationFragment.observeFinishAffinity() {
        viewModel.finishAffinityRequests
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(FinishAffinityCollector(this))
    }

    private class FinishAffinityCollector(
        private val fragment: InitializationFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // A false value does nothing, so only true requests finish the activity.
            if (value) fragment.hostActivity().finishAffinity()
        }
    }
}
