/*
 * Relays YouTube player events to Compose callbacks. When the player reports ready, it is stored
 * in the shared holder for the lifecycle observer and disposer, and the given video is loaded.
 * State changes become loading and playing flags, and the end of a video also fires onVideoEnded.
 */
package com.norvavex.bronline.game.ui.widget

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlayerStateListener(
    private val playerHolder: Ref.ObjectRef<YouTubePlayer?>,
    private val videoId: String,
    private val isLoading: (Boolean) -> Unit,
    private val isPlaying: (Boolean) -> Unit,
    private val onVideoEnded: () -> Unit,
) : AbstractYouTubePlayerListener() {
    /**
     * Only a fixed Crashlytics log line is written, and the loading and playing callbacks keep
     * their last values.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        FirebaseCrashlytics.getInstance().log("YoutubeVideoPlayer onError")
    }

    /**
     * Ordinals outside 2 to 5 invoke no callback, so both flags stay as they were.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // 2: video ended, 3: playing, 4: paused, 5: loading.
        when (state.ordinal) {
            2 -> {
                isPlaying(false)
                isLoading(false)
                onVideoEnded()
            }

            3 -> {
                isLoading(false)
                isPlaying(true)
            }

            4 -> {
                isLoading(false)
                isPlaying(false)
            }

            5 -> {
                isLoading(true)
                isPlaying(false)
            }
        }
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        playerHolder.element = youTubePlayer
        youTubePlayer.loadVideo(videoId, 0f)
    }
}
