/*
 * Supplies the animation spec for a transition segment as a composable-style function; every call
 * yields a default Float spring(), created inside its own replaceable composer group.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

object TransitionContentSlot : (Transition.Segment<*>, Composer, Int) -> SpringSpec<Float> {

    // Спецификация анимации по умолчанию: spring() в отдельной replaceable-группе.
    override fun invoke(segment: Transition.Segment<*>, composer: Composer, changed: Int): SpringSpec<Float> {
        composer.startReplaceableGroup(-985243360)
        val springSpec = spring<Float>()
        composer.endReplaceableGroup()
        return springSpec
    }
}
