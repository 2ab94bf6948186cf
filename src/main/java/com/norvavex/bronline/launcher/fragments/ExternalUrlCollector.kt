/*
 * Collects the view model's custom-tab URI flow, passing each URI to ExternalUrlEmitter.
 */
package com.norvavex.bronline.launcher.fragments

internal suspend fun AuthWebViewFragment.ExternalUrlCollector() {
  authViewModel.isNeedToOpenCustomTubs.collect(ExternalUrlEmitter(this))
}
