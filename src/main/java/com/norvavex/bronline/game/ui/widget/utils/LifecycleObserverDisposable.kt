/*
 * Bundles a lifecycle owner with one observer as a Compose effect result, so disposing the effect
 * unregisters that observer.
 */
package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable (
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * After this, the observer gets no further lifecycle events from this owner.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
