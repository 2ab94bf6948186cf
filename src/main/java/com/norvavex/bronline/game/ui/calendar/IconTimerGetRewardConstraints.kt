package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

/**
 * Констрейнты элемента под иконкой таймера получения награды
 * Привязка по центру к иконке по горизонтали, а также снизу к иконке
 *
 * @param icTimerGetRewardRef Констрейны иконки таймера
 * @param paddingHintText Отступ между текстом подсказки и иконкой
 * */
internal class IconTimerGetRewardConstraints(
    private val icTimerGetRewardRef: ConstrainedLayoutReference,
    private val paddingHintText: Dp
) : (ConstrainScope) -> Unit {
    /**
     * Start and end both link to the timer icon, which centres this element on it; its top sits
     * paddingHintText below the icon's bottom edge.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(icTimerGetRewardRef.start)
        scope.end.linkTo(icTimerGetRewardRef.end)
        scope.top.linkTo(icTimerGetRewardRef.bottom, paddingHintText)
    }
}
