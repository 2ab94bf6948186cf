@file:JvmName("StyledSurface")

package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.colorResource
import app.res.ColorRes

/** A surface drawn in [style]: filled, or only its outline for a stroke. */
@Composable
fun Content(modifier: Modifier = Modifier, style: DrawStyle = Fill) {
    val color = colorResource(ColorRes.dark_gray_blue)
    Canvas(modifier) { drawRect(color = color, style = style) }
}
