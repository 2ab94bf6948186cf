/*
 * Keeps composable lambdas as single instances in an object, so every caller gets the same
 * ComposableLambda instead of a new one. closeButtonContent hands out lambda1, which is built from
 * a RatingBlockContent.
 */
package com.norvavex.bronline.game.ui.youtubeplayer

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norvavex.bronline.game.gui.videoplayer.VideoPlayerComposable
import com.norvavex.bronline.game.ui.widget.block.rating.RatingBlockContent

object YoutubePlayerComposableSingletons {

    /**
     * Created once when the object is initialized; closeButtonContent returns this same instance
     * on every call.
     */
    private var lambda1: ComposableLambda =
        composableLambdaInstance(-1245081137, false, RatingBlockContent(1))

    private var lambda2: ComposableLambda =
        composableLambdaInstance(505267557, false, VideoPlayerComposable(4, 0.toByte()))

    // Content drawn inside the close button of the player
    @JvmStatic
    fun closeButtonContent(): ComposableLambda = lambda1
}
