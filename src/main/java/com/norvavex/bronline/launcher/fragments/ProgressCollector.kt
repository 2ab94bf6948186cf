/*
 * Feeds every UI state from the view model into ProgressEmitter.
 */
package com.norvavex.bronline.launcher.fragments

internal suspend fun AuthWebViewFragment.ProgressCollector() {
  authViewModel.uiState.collect(ProgressEmitter(this))
}
