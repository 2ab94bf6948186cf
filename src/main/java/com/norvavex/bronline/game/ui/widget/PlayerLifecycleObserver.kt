/*
 * Pauses and resumes the ready YouTube player as the host lifecycle passes ON_PAUSE and ON_RESUME,
 * ignoring every other event.
 */
package com.norvavex.bronline.game.ui.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class PlayerLifecycleObserver(
    private val playerHolder: Ref.ObjectRef<YouTubePlayer?>,
): LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // The holder is null before onReady runs and after disposal, so the safe call
                // skips those cases.
                playerHolder.element?.pause()
            }
            Lifecycle.Event.ON_RESUME -> {
                playerHolder.element?.play()
            }
            else -> {}
        }
    }
}
