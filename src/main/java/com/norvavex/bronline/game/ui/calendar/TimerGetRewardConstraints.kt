package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/**
 * Констрейнты элемента под описанием таймера, по окончанию которого можно получить бесплатную награду
 * Привязка сверху к нижней границе описания и по центру по горизонтали
 *
 * @param timerGetRewardRef Констрейнты описания таймера
 * @param paddingHintText Отступ между текстом подсказки и иконкой
 * */
internal class TimerGetRewardConstraints(
    private val timerGetRewardRef: ConstrainedLayoutReference,
    private val paddingHintText: Dp
): (ConstrainScope) -> Unit {
    /**
     * Placed paddingHintText below the timer description and centred on it horizontally, because
     * start and end both link to the description's edges.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(timerGetRewardRef.bottom, paddingHintText)
        scope.start.linkTo(timerGetRewardRef.start)
        scope.end.linkTo(timerGetRewardRef.end)
    }
}
