package com.norvavex.bronline.game.ui.widget

import android.content.Context
import qk.a_2
import sk.l_2

class PlayerViewInitializer(
    private val playerView: l_2,
    private val playerListener: PlayerStateListener,
    private val playerOptions: a_2.a_3,
): (Context) -> l_2 {
    override fun invoke(context: Context): l_2 {
        // Must run before the check below, whose exception asks for automatic initialization to be
        // turned off before manual setup.
        playerView.setEnableAutomaticInitialization(false)
        val options = a_2(playerOptions.a)
        if (playerView.c) {
            throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
        }
        playerView.b.a(playerListener, true, options, null)
        return playerView
    }
}
