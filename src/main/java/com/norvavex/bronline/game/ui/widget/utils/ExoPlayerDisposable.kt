/*
 * Bundles an ExoPlayer with one listener as a Compose effect result, so disposing the effect
 * detaches that listener.
 */
package com.norvavex.bronline.game.ui.widget.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerDisposable (
    private val exoPlayer: ExoPlayer,
    private val listener: Player.Listener
) : DisposableEffectResult {
    /**
     * Only removes the listener; the player itself is not released here.
     */
    override fun dispose() {
        exoPlayer.removeListener(listener)
    }
}
