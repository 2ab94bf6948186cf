/*
 * Holds a reusable composable that draws the awards drawable across the full available width. It
 * has no content description, so accessibility services skip it.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.res.DrawableRes

val calendarIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(DrawableRes.ic_awards_in_gray_rectangle),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(1f)
    )
}
