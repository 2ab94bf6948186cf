package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Активация констрейнтов для основного контента
 * Привязка по низу и по началу к основному контенту
 *
 * @param mainBodyRef Констрейны основного контент (окно заднего фона)
 * */
internal class MainBodyConstraints2(
    private val mainBodyRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    /**
     * Only start and bottom are linked, so the element is pinned to the main body's bottom-start
     * corner while top and end stay free.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(mainBodyRef.start)
        scope.bottom.linkTo(mainBodyRef.bottom)
    }
}
