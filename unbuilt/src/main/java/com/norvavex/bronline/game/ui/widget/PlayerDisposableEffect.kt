package com.norvavex.bronline.game.ui.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Ref
import ok.f_2
import sk.l_2

class PlayerDisposableEffect(
    private val playerView: l_2,
    private val playerListener: PlayerStateListener,
    private val playerHolder: Ref.ObjectRef<f_2?>
): (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Each run returns a fresh handle over the same view, listener and holder, so disposal
     * releases this composition's player.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return PlayerDisposeHandle(
            playerView = playerView,
            playerStateListener = playerListener,
            playerHolder = playerHolder
        )
    }
}
