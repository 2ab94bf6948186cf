/*
 * Collects custom-tab URIs only while the fragment is started, restarting collection after each
 * stop.
 */
package com.norvavex.bronline.launcher.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun AuthWebViewFragment.ExternalUrlObserverCoroutine() {
  lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    ExternalUrlCollector()
  }
}
