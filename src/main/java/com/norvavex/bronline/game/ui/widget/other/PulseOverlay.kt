package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.res.Colors

/**
 * A square overlay whose side is the shorter screen dimension, drawn by [CorrugatedOvalDrawer]
 * from yellow to transparent while its phase runs from 0 between 1 and 0.3 every 600 ms
 * (the Kotlin source of the decompiled `PulseOverlayKt.java`).
 */
@Composable
fun drawPulseOverlay(modifier: Modifier) {
    val animatedFloat = remember { Animatable(0f) }
    val yellow = colorResource(Colors.yellow)
    val transparent = colorResource(Colors.transparent)
    LaunchedEffect("animatedFloat") {
        CorrugatedOvalAnimation(animatedFloat, 1.0f, 600, 0.3f)
    }
    val configuration = LocalConfiguration.current
    val min = Integer.min(configuration.screenWidthDp, configuration.screenHeightDp).toFloat()
    Canvas(
        modifier = modifier.width(min.dp).height(min.dp),
        onDraw = remember(yellow, transparent, animatedFloat) {
            CorrugatedOvalDrawer(yellow, transparent, animatedFloat)
        }
    )
}
