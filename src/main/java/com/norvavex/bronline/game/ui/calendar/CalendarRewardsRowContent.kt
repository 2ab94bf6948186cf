package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Содержимое ряда с наградами: каждый элемент списка отображается отдельно
 *
 * @param items Список с элементами, который будет применяться для отоборажения
 * @param title Заголовок раздела
 * @param currentSeasonState Стили текстовых значений и надписей
 * @param hintSeasonState Стили текстовых значений и надписей
 * @param itemContent Содержимое элемента списка
 * @param isHintVisible Виден ли раздел подсказок
 * */
internal class CalendarRewardsRowContent(
    private val items: List<Any>,
    private val title: String,
    private val currentSeasonState: TextStyle,
    private val hintSeasonState: TextStyle,
    private val itemContent: @Composable (Any) -> Unit,
    private val isHintVisible: Boolean
): (LazyListScope) -> Unit {
    /**
     * Every item is drawn with the same title, styles and isHintVisible, and only the item
     * differs. An empty list adds no rows.
     */
    override fun invoke(scope: LazyListScope) {
        // No key is passed, so rows are identified by their position in the list.
        scope.items(items) { item ->
            CalendarRewardItem(
                item = item,
                title = title,
                currentSeasonNameStyle = currentSeasonState,
                hintSeasonState = hintSeasonState,
                itemContent = itemContent,
                isHintVisible = isHintVisible
            )
        }
    }
}
