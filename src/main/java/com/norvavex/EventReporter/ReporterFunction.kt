/*
 * Runs one of two jobs, chosen by kind, when it is invoked as a handle callback, and casts owner
 * and obj to the types that job needs. A kind that does not match those types throws
 * ClassCastException.
 */
package com.norvavex.EventReporter

import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.norvavex.bronline.game.ui.widget.utils.ExoPlayerLifecycleObserver
import com.norvavex.bronline.game.ui.widget.utils.LifecycleObserverDisposable

class ReporterFunction(
    val kind: Int,
    val owner: Any,
    val obj: Any?
) : Function1<Any?, Any?> {

    override fun invoke(handle: Any?): Any? {
        return when (kind) {
            // This branch is used by Logger.context: owner is the key, and obj is an optional
            // object.
            0 -> {
                Native.context(
                    handle = handle as Long,
                    key = (owner as String).toBytes(),
                    value = (obj as Value.Object?)?.toNative(0),
                )
            }
            else -> {
                // Any other kind ignores the handle and returns a disposable tied to this owner
                // and observer.
                val lifecycleOwner = owner as LifecycleOwner
                val exoPlayer = obj as ExoPlayer

                val observer = ExoPlayerLifecycleObserver(exoPlayer)
                lifecycleOwner.lifecycle.addObserver(observer)

                LifecycleObserverDisposable(lifecycleOwner, observer)
            }
        }
    }
}
