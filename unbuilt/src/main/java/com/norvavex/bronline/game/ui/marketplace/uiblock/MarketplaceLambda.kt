/*
 * Each branch casts its single argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Kinds 0 to 2 have their own branches, and every other kind converts a Dp.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import kotlin.coroutines.CoroutineContext

// Several lambda bodies in one class; kind selects which one runs.
class MarketplaceLambda(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        1 -> CarouselSaveState((p1 as Int))
        // Returns null when the element is not of that type, but still throws if p1 is not a
        // CoroutineContext.Element.
        2 -> (p1 as CoroutineContext.Element) as? so.w_2
        else -> AnimationVector1D((p1 as Dp).value)
    }
}
