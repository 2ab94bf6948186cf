/*
 * Ties result delivery for one registry key to a lifecycle. On start it puts the contract and
 * callback into the registry's shared callbacks map and delivers any result already waiting for
 * the key. On stop it removes the callback, and on destroy it unregisters the key. The registry's
 * callbacks, pendingResults and savedState are shared state that this observer reads and changes.
 */
package activityresult

import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import contract.ActivityResultContract

class ActivityResultLifecycleObserver(
    val registry: ActivityResultRegistry,
    val key: String,
    val callback: ActivityResultCallback<Any?>,
    val contract: ActivityResultContract<Any?, Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        val registry = this.registry
        val callbacks = registry.callbacks
        if (Lifecycle.Event.ON_START == event) {
            val savedState = registry.savedState
            val pendingResults = registry.pendingResults
            val key = this.key
            callbacks[key] = ActivityResultRegistry.CallbackAndContract(
                this.contract,
                this.callback
            )
            if (pendingResults.containsKey(key)) {
                val result = pendingResults[key]
                // The key is removed before the callback runs, so a later start cannot deliver the
                // same result again.
                pendingResults.remove(key)
                callback.onActivityResult(result)
            }
            val resultCompat = BundleCompat.getParcelable(savedState, key, ActivityResult::class.java)
            if (resultCompat != null) {
                savedState.remove(key)
                // Saved entries hold a raw ActivityResult that needs parseResult, while pending
                // entries are passed on as stored.
                val result = contract.parseResult(resultCompat.resultCode, resultCompat.data)
                callback.onActivityResult(result)
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            callbacks.remove(this.key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(this.key)
        }
    }
}
