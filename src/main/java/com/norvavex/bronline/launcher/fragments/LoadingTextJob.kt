/*
 * Shows the view model's loading text in the initialization layout. Collection runs only while the
 * fragment's view is at least STARTED, so label updates pause when the view stops and resume when
 * it starts again.
 */
package com.norvavex.bronline.launcher.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.databinding.FragmentInitializationBinding
import kotlinx.coroutines.flow.FlowCollector

internal object LoadingTextJob {
    suspend fun InitializationFragment.observeLoadingText() {
        viewModel.loadingText
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(LoadingTextCollector(this))
    }

    private class LoadingTextCollector(
        private val fragment: InitializationFragment,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // An empty string keeps the previous message on screen instead of blanking the label.
            if (value.isNotEmpty()) {
                (fragment.binding() as FragmentInitializationBinding).loadingText.text = value
            }
        }
    }
}
