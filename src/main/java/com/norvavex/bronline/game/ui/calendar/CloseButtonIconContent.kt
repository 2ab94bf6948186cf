/*
 * Draws the close icon for the calendar from a fixed drawable at the width and height given by the
 * caller. The instance keeps only those two sizes, so the same object can be invoked as a
 * composable each time the close button's icon is drawn.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.res.DrawableRes

/**
 * Иконка на кнопке закрытия календаря
 *
 * @param widthOfButtonClose Ширина кнопки закрытия
 * @param heightOfButtonClose Высота кнопки закрытия
 * */
internal class CloseButtonIconContent(
    private val widthOfButtonClose: Dp,
    private val heightOfButtonClose: Dp
) {

    @Composable
    operator fun invoke() {
        // The null description gives screen readers no label; with default Fit scaling, space left
        // when the size ratio differs from the drawable's is split evenly by the centre alignment.
        Image(
            painter = painterResource(DrawableRes.ic_close_gradient_red),
            contentDescription = null,
            modifier = Modifier
                .width(width = widthOfButtonClose)
                .height(height = heightOfButtonClose),
            alignment = Alignment.Center
        )
    }
}
