/*
 * Builds the factory handed to AndroidView, which switches the view to manual setup, builds the
 * iframe options and initializes the view with the state listener before returning that same view.
 */
package com.norvavex.bronline.game.ui.widget

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerViewInitializer(
    private val playerView: YouTubePlayerView,
    private val playerListener: PlayerStateListener,
    private val playerOptions: IFramePlayerOptions.Builder,
): (Context) -> YouTubePlayerView {
    override fun invoke(context: Context): YouTubePlayerView {
        // This must happen before initialize, which needs manual setup, and the check below throws
        // if the flag is still on.
        playerView.enableAutomaticInitialization = false
        val options = playerOptions.build()
        if (playerView.enableAutomaticInitialization) {
            throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
        }
        playerView.initialize(playerListener, true, options)
        return playerView
    }
}
