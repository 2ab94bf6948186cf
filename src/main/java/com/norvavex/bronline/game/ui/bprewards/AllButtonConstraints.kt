package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Функция создания ограничений расположения относительно кнопки ДЛЯ ВСЕХ
 *
 * @param btnAllRef - ссылка на кнопку ДЛЯ ВСЕХ
 * @param margin18wdp - отступ, применяемый со знаком минус
 */
fun AllButtonConstraints(
    btnAllRef: ConstrainedLayoutReference,
    margin18wdp: Dp
): ConstrainScope.() -> Unit = {
    top.linkTo(btnAllRef.top)
    start.linkTo(btnAllRef.start, margin = -margin18wdp)
}
