package com.norvavex.bronline.game.ui.widget

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Composable function that displays a YouTube video player.
 *
 * @param modifier The modifier of type [Modifier] that is used to customize the appearance of the player.
 * @param videoId An optional ID of the YouTube video to be played.
 * @param isLoading A callback function that is called when the video loading state changes.
 * The function receives a boolean value indicating whether the video is currently loading.
 * @param isPlaying A callback function that is called when the video playing state changes.
 * The function receives a boolean value indicating whether the video is currently playing.
 * @param onVideoEnded A callback function that is called when the video playback ends.
 */
@Composable
fun YoutubeVideoPlayer(
    modifier: Modifier,
    videoId: String?,
    isLoading: (Boolean) -> Unit = {},
    isPlaying: (Boolean) -> Unit = {},
    onVideoEnded: () -> Unit = {}
) {
    // Get context and lifecycle owner of the current composition.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Extract the video id from the given [videoId] or set it to an empty string if it's null or invalid.
    val videoIdExtracted : String = videoId?.let { vId ->
        if (vId.isNotEmpty() && vId.contains("=")){
            // Takes the piece after the first '=' up to the next '&'. "watch?v=abc123" gives "abc123",
            // and "v=abc&t=5" gives "abc".
            vId.substringAfter("=").substringBefore("&")
        } else ""
    }.orEmpty()

    // Holder for the ready player and the player view.
    val playerHolder = remember { Ref.ObjectRef<YouTubePlayer?>() }
    val playerView = remember { YouTubePlayerView(context) }

    // Initialize the player's state listener and options.
    val playerStateListener = PlayerStateListener(
        playerHolder,
        videoIdExtracted,
        isLoading,
        isPlaying,
        onVideoEnded
    )
    // Player parameters as value/name pairs: controls 0, fs 0, autoplay 1, rel 0.
    val playerOptions = IFramePlayerOptions.Builder()
    playerOptions.controls(0)
    playerOptions.fullscreen(0)
    playerOptions.autoplay(1)
    playerOptions.rel(0)

    // Display the player view.
    val playerViewFactoryInitializer = remember(playerView, playerStateListener, playerOptions) { PlayerViewInitializer(playerView, playerStateListener, playerOptions) }
    // The factory runs when the view is created and returns the same playerView it was built with.
    AndroidView(
        factory = playerViewFactoryInitializer,
        modifier = modifier.background(Color.Black, RectangleShape)
    )

    // Dispose of the player view when the composition is disposed.
    DisposableEffect(Unit, PlayerDisposableEffect(playerView, playerStateListener, playerHolder))

    // Observe the lifecycle owner to pause and resume the player.
    DisposableEffect(lifecycleOwner) { PlayerLifecycleObserver(playerHolder).let { lifecycleOwner.lifecycle.addObserver(it); ObserverDisposeHandle(lifecycleOwner.lifecycle, it) } }
}
