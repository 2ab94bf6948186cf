/*
 * Holds one composable lambda built once with key 4670654 from a TicketIconPreviewContent block,
 * cast to take a String, the Composer and an Int, and exposes it through a static getter.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composableLambdaInstance

object CatchStreamerComposables2 {
    @Suppress("UNCHECKED_CAST")
    private var lambda4670654: Function3<String, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 4670654,
            tracked = false,
            block = TicketIconPreviewContent()
        ) as Function3<String, Composer, Int, Unit>

    @JvmStatic
    fun getLambda4670654(): Function3<String, Composer, Int, Unit> {
        return lambda4670654
    }
}
