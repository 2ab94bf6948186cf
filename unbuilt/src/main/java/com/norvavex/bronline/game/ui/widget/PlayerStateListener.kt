package com.norvavex.bronline.game.ui.widget

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import ok.d_2
import ok.e_2
import ok.f_2
import app.youtube.a_2

class PlayerStateListener(
    private val playerHolder: Ref.ObjectRef<f_2?>,
    private val videoId: String,
    private val isLoading: (Boolean) -> Unit,
    private val isPlaying: (Boolean) -> Unit,
    private val onVideoEnded: () -> Unit,
) : a_2() {
    /**
     * Only a breadcrumb is logged; no callback fires, so the loading and playing states stay as
     * last reported.
     */
    override fun c(youTubePlayer: f_2, error: d_2) {
        FirebaseCrashlytics.getInstance().log("YoutubeVideoPlayer onError")
    }

    override fun f(youTubePlayer: f_2, state: e_2) {
        // 2: video ended, 3: playing, 5: loading.
        when (state.ordinal) {
            // Both flags are cleared before onVideoEnded runs. Other ordinals leave the callbacks
            // untouched.
            2 -> {
                isPlaying(false)
                isLoading(false)
                onVideoEnded()
            }

            3 -> {
                isLoading(false)
                isPlaying(true)
            }

            5 -> {
                isLoading(true)
                isPlaying(false)
            }
        }
    }

    /**
     * Stores the ready player so lifecycle events and disposal can reach it, then hands it videoId
     * with 0f.
     */
    override fun j(youTubePlayer: f_2) {
        playerHolder.element = youTubePlayer
        youTubePlayer.f(videoId, 0f)
    }
}
