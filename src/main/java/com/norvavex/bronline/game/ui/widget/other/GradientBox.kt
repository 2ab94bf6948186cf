@file:JvmName("GradientBoxKt")

package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.res.Colors

/**
 * Kotlin source of drawGradientBox (decompiled as GradientBoxKt.java): a radial gradient from
 * [color] (white by default) at the centre to transparent, drawn by GradientCanvasDraw.
 */
@Composable
fun drawGradientBox(modifier: Modifier, color: Color = Color.White) {
    val points = listOf(color, colorResource(Colors.transparent))
    val draw = remember(points) { GradientCanvasDraw(points) }
    Canvas(modifier = modifier, onDraw = draw)
}
