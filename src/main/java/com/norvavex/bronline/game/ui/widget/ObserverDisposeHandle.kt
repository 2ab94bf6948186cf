/*
 * Detaches a lifecycle observer when a Compose effect leaves composition, so events stop reaching
 * it once the composable is gone.
 */
package com.norvavex.bronline.game.ui.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ObserverDisposeHandle(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
): DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
