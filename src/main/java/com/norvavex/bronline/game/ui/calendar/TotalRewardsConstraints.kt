package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/**
 * Констрейнты элемента, который привязывается снизу к "Всего наград"
 * Плюс, с тем же размещается по горизонтали по центру
 *
 * @param totalRewardsRef Констрейнты элемента "Всего наград"
 * @param paddingHintIcons Отступ от элемента "Всего наград"
 * */
internal class TotalRewardsConstraints(
    private val totalRewardsRef: ConstrainedLayoutReference,
    private val paddingHintIcons: Dp
): (ConstrainScope) -> Unit {
    /**
     * Start and end both link to the same reference, so the element is centred under "Total
     * rewards", paddingHintIcons below its bottom edge.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(totalRewardsRef.start)
        scope.end.linkTo(totalRewardsRef.end)
        scope.top.linkTo(totalRewardsRef.bottom, paddingHintIcons)
    }
}
