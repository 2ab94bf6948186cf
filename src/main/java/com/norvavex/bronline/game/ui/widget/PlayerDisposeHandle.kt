/*
 * Tears down the embedded YouTube player when its Compose effect ends by detaching the state
 * listener, freeing the view and forgetting the ready player.
 */
package com.norvavex.bronline.game.ui.widget

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerDisposeHandle(
    private val playerView: YouTubePlayerView,
    private val playerStateListener: PlayerStateListener,
    private val playerHolder: Ref.ObjectRef<YouTubePlayer?>
): DisposableEffectResult {
    override fun dispose() {
        // Stop listening to the player before releasing the view.
        playerView.removeYouTubePlayerListener(playerStateListener)
        playerView.release()
        // Clearing the shared holder turns later pause or play calls from PlayerLifecycleObserver
        // into no-ops.
        playerHolder.element = null
    }
}
