package com.norvavex.bronline.game.ui.widget

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref
import ok.f_2
import sk.l_2

class PlayerDisposeHandle(
    private val playerView: l_2,
    private val playerStateListener: PlayerStateListener,
    private val playerHolder: Ref.ObjectRef<f_2?>
): DisposableEffectResult {
    override fun dispose() {
        // Stop listening to the player before releasing the view.
        playerView.b.`getWebViewYouTubePlayer$core_release`().c.c.remove(playerStateListener)
        playerView.a()
        // After this, lifecycle pause and resume events no longer reach the released player.
        playerHolder.element = null
    }
}
