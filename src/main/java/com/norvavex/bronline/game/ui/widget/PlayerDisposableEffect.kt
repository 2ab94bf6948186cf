/*
 * Supplies the body of a Compose DisposableEffect as an object instead of a lambda; it does no
 * setup and only yields a PlayerDisposeHandle over the same view, listener and player holder.
 */
package com.norvavex.bronline.game.ui.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerDisposableEffect(
    private val playerView: YouTubePlayerView,
    private val playerListener: PlayerStateListener,
    private val playerHolder: Ref.ObjectRef<YouTubePlayer?>
): (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope goes unused, and all teardown work sits in the returned handle's dispose.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return PlayerDisposeHandle(
            playerView = playerView,
            playerStateListener = playerListener,
            playerHolder = playerHolder
        )
    }
}
