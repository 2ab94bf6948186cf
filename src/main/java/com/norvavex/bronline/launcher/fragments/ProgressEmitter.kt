/*
 * Mirrors the loading flag onto the progress bar and logs any reported error.
 */
package com.norvavex.bronline.launcher.fragments

import android.view.View
import com.norvavex.bronline.game.core.utils.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import model.UiState

internal class ProgressEmitter(
  private val fragment: AuthWebViewFragment
) : FlowCollector<UiState> {
  override suspend fun emit(value: UiState) {
    fragment.binding.progressBar.visibility = if (value.isLoading) View.VISIBLE else View.GONE
    val error = value.error
    if (error != null) {
      AppLogger.error(error)
      // Clearing the error keeps later state emissions from logging the same error again.
      fragment.authViewModel.clearError()
    }
  }
}
