package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/**
 * Констрейнты подсказки "Всего наград", которая должны привязываться снизу к иконке "Всего наград"
 * Плюс, с той же размещаться по горизонтали по центру
 *
 * @param icTotalRewardsRef Констарайны иконки подсказки
 * @param paddingHintText Отступ между текстом подсказки и иконкой
 * */
internal class TotalRewardsHintConstraints(
    private val icTotalRewardsRef: ConstrainedLayoutReference,
    private val paddingHintText: Dp
): (ConstrainScope) -> Unit {
    /**
     * Linking both start and end to the icon centres this hint horizontally on it; its top sits
     * paddingHintText below the icon's bottom edge.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(icTotalRewardsRef.start)
        scope.end.linkTo(icTotalRewardsRef.end)
        scope.top.linkTo(icTotalRewardsRef.bottom, paddingHintText)
    }
}
