package com.norvavex.bronline.game.ui.bprewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Функция создания ограничений расположения относительно контейнера и заголовка
 *
 * @param boxWithListAndButtonsRef - ссылка на контейнер с списком и кнопками
 * @param txtTitleRef - ссылка на текст с заголовком
 */
fun TitleConstraints(
    boxWithListAndButtonsRef: ConstrainedLayoutReference,
    txtTitleRef: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(boxWithListAndButtonsRef.bottom)
    start.linkTo(txtTitleRef.start)
}
