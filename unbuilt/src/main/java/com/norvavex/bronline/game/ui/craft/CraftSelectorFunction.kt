/*
 * Packs two unrelated callbacks into one Function1 and picks between them by factor. With 0, it
 * copies an Animatable's current value into a graphics layer's alpha; with any other value, it
 * submits a rate-app answer through the view model.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppSubmitEffect
import com.norvavex.bronline.game.gui.rateapp.viewmodel.RateAppViewModel

class CraftSelectorFunction(@JvmField val arg: Any, @JvmField val factor: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // arg and p1 are cast to whatever each branch expects, so a factor that doesn't match the
        // objects passed in throws ClassCastException.
        when (factor) {
            0 -> {
                val layerScope = p1 as GraphicsLayerScope
                layerScope.alpha = ((arg as Animatable<*, *>).value as Number).toFloat()
            }
            else -> {
                val viewModel = arg as RateAppViewModel
                val isNotLike = p1 as Boolean
                // The received boolean becomes isNotLike in RateAppSubmitEffect, which is handed
                // to the view model's launchCoroutine extension.
                viewModel.launchCoroutine(RateAppSubmitEffect(viewModel, isNotLike, null))
            }
        }
    }
}
