package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.res.Colors

/**
 * Kotlin source of drawScrim (decompiled as ScrimOverlayKt.java): a full-size surface in [color]
 * (black at 50 % by default) that holds [content].
 */
@Composable
fun drawScrim(
    modifier: Modifier = Modifier,
    color: Color = colorResource(Colors.black_50),
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier.fillMaxSize(), color = color, content = content)
}
