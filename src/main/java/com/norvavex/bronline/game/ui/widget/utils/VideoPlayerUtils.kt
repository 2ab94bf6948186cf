package com.norvavex.bronline.game.ui.widget.utils

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.view.TextureView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.R
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.gui.videoplayer.VideoConfiguration
import com.norvavex.bronline.game.gui.videoplayer.VideoPlayerControl

private const val ARROWS_ALPHA = 0.8f

/**
 * A composable function that displays a video player screen using ExoPlayer.
 *
 * @param videoConfiguration The configuration of the video to be played, including the video file.
 * @param context The context used to initialize the ExoPlayer.
 * @param fullscreen Passed on to the overlay content shown above the video.
 * @param onScreenClick A lambda function that is triggered when the screen is clicked.
 * @param onFinishPlay A lambda function that is called when the video finishes playing.
 *
 * This composable creates an ExoPlayer instance for the video file of the `videoConfiguration`,
 * starts playback and ties the player to the lifecycle of the current lifecycle owner.
 * The video is rendered into a `TextureView`.
 */
@Composable
fun VideoPlayerScreen(
    videoConfiguration: VideoConfiguration,
    context: Context,
    fullscreen: Boolean,
    onScreenClick: () -> Unit,
    onFinishPlay: () -> Unit,
    control: VideoPlayerControl? = null
) {
    val uri = remember(videoConfiguration.videoFile) { Uri.fromFile(videoConfiguration.videoFile) }
    // Holds the created view so the size listener can read its measured dimensions.
    val textureView = remember { mutableStateOf<TextureView?>(null) }

    // A new file URI builds and prepares a new player, which starts as soon as it is ready.
    val exoPlayer = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            playWhenReady = true
        }.also { control?.player = it }
    }

    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner, exoPlayer) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                Lifecycle.Event.ON_RESUME -> exoPlayer.play()
                // The player is released here when the owner is destroyed, and also when it
                // leaves composition or is replaced.
                Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // Keyed on the player, so each new player gets its own listener.
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                fitVideoToAspectRatio(textureView, videoSize)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    onFinishPlay.invoke()
                }
            }
        }
        exoPlayer.addListener(listener)
        ExoPlayerDisposable(exoPlayer, listener)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { onScreenClick.invoke() })
            }
    ) {
        AndroidView(
            factory = { viewContext ->
                TextureView(viewContext).also { view ->
                    textureView.value = view
                    // Output is bound at creation; update stores the view and binds the current player.
                    exoPlayer.setVideoTextureView(view)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .clickable { onScreenClick.invoke() },
            update = { view ->
                textureView.value = view
                exoPlayer.setVideoTextureView(view)
            }
        )
        ShowIf(videoConfiguration.isSkippable) {
            VideoPlayerControls(
                onScreenClick = onScreenClick,
                onFinishPlay = onFinishPlay,
                fullscreen = fullscreen
            )
        }
    }
}

/**
 * Scales the texture view so that the video keeps its aspect ratio while filling the view.
 */
fun fitVideoToAspectRatio(textureView: MutableState<TextureView?>, videoSize: VideoSize) {
    val textureValue = textureView.value
    // Zero sizes before layout or before the first frame would divide by zero, so the transform is
    // left unchanged.
    if (textureValue == null || textureValue.width == 0 || textureValue.height == 0 || videoSize.width == 0 || videoSize.height == 0) {
        return
    }
    val viewWidth = textureValue.width.toFloat()
    val viewHeight = textureValue.height.toFloat()
    // Display aspect ratio, with pixelWidthHeightRatio correcting non-square pixels. A 1920x1080
    // video with square pixels gives 1.78.
    val videoRatio = (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height
    val viewRatio = viewWidth / viewHeight

    var scaleX = 1.0f
    var scaleY = 1.0f

    // TextureView stretches the frame to the view, so the axis where the video is relatively wider
    // is enlarged back. In a 1000x1000 view, scaleX = 1.78 / 1.0 = 1.78, filling the height and
    // cropping the sides.
    if (videoRatio > viewRatio) {
        scaleX = videoRatio / viewRatio
    } else {
        scaleY = viewRatio / videoRatio
    }

    val centerX = viewWidth / 2f
    val centerY = viewHeight / 2f

    val matrix = Matrix()
    matrix.reset()
    // Pivoting on the centre crops both edges equally.
    matrix.setScale(scaleX, scaleY, centerX, centerY)
    textureValue.setTransform(matrix)
}

/**
 * The skip control over a skippable video: a tap ends the video as if it had played to the end.
 */
@Composable
fun VideoPlayerControls(
    onScreenClick: () -> Unit,
    onFinishPlay: () -> Unit,
    fullscreen: Boolean
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.videoplayer_skip),
            modifier = Modifier
                .align(if (fullscreen) Alignment.BottomEnd else Alignment.TopEnd)
                .padding(dimensionResource(R.dimen._30wdp))
                .alpha(ARROWS_ALPHA)
                .clickable { onFinishPlay.invoke() },
            style = MontserratTextStyles.regularStyle(R.dimen._16wsp)
        )
    }
}
