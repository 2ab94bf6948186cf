/*
 * Supplies the spring spec for a Dp transition: a default spring with a 0.1 dp visibility
 * threshold, so the animation ends once it is that close to the target. The spec is created inside
 * a replace group on the given composer.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object WeightedSpacerProvider:(Transition.Segment<*>, Composer, Int) -> SpringSpec<Dp> {
    override fun invoke(transition: Transition.Segment<*>, composer: Composer, flags: Int): SpringSpec<Dp> {
        composer.startReplaceGroup(-1953972046)
        val spec = spring(visibilityThreshold = Dp(0.1f))
        composer.endReplaceGroup()
        return spec
    }
}
