/*
 * Renders the hint-closing button inside a caller's ConstraintLayout, placed through the reference
 * it holds. Its position comes from HintButtonConstraints built from the padding, and its click
 * goes through CloseHintClickAction wrapping the caller's callback. It must be invoked within that
 * layout's content, since the scope and reference belong to it.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.res.StringRes
import app.res.DimenIds
import app.ui.buttons.showBanner
import com.norvavex.bronline.game.core.extension.dpToPx
import tasks.getStringResource

/**
 * Кнопка закрытия раздела подсказки
 *
 * @param constraintLayoutScope ConstraintLayout
 * @param btnCloseHintRef Констрейны кнопки
 * @param paddingHintButton Отступ между кнопкой и основным содержимым
 * @param nameSeasonAndHintButton Стили текстовых значений и надписей
 * @param onCloseHintClick Обработка закрытия раздела подсказок
 * */
internal class CloseHintButtonContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val btnCloseHintRef: ConstrainedLayoutReference,
    private val paddingHintButton: Dp,
    private val nameSeasonAndHintButton: TextStyle,
    private val onCloseHintClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Keyed on the padding, so recomposition reuses the same constraint block and a new one is
        // built only when the padding changes.
        val constrainBlock = remember(paddingHintButton) {
            HintButtonConstraints(paddingHintButton)
        }
        showBanner(
            modifier = with(constraintLayoutScope) {
                // constrainAs is only reachable inside the ConstraintLayout scope, hence the with
                // block.
                Modifier.constrainAs(btnCloseHintRef, constrainBlock)
            }
                .size(
                    width = dimensionResource(DimenIds._154wdp),
                    height = dimensionResource(DimenIds._40wdp)
                ),
            text = getStringResource(StringRes.common_close),
            style = nameSeasonAndHintButton,
            gradientRadius = dimensionResource(DimenIds._80wdp).dpToPx(),
            onFinishClick = remember(onCloseHintClick) {
                // Remembered per callback, so the button receives a stable handler across
                // recompositions.
                CloseHintClickAction(onCloseHintClick)
            }
        )
    }
}
