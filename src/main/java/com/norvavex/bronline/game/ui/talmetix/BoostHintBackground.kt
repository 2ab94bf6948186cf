/*
 * Draws the tappable backdrop of the boost hint. A SegmentedBar in red, black and transparent sits
 * inside a centred Box that is scaled to 70% of its height, shifted by the given offsets. Any tap
 * on it calls onExitClick.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.pxToDp
import com.norvavex.bronline.game.ui.widget.other.SegmentedBar

@Composable
internal fun BoostHintBackground(
    modifier: Modifier,
    xForRadiusShadow: Float,
    scaleY: Float,
    onExitClick: () -> Unit
) {
    Box(
        modifier = Modifier.scale(scaleX = 1f, scaleY = 0.7f),
        contentAlignment = Alignment.Center
    ) {
        SegmentedBar(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .fillMaxSize(1f)
                .offset(x = xForRadiusShadow.toInt().pxToDp(), y = scaleY.dp)
                .clickable(onClick = remember(onExitClick) { OnExitClickAction(onExitClick) }),
            colors = listOf(colorResource(id = R.color.red), Color.Black, Color.Transparent),
            colorStops = *emptyArray(),
            strokeWidth = 0.5f,
            radius = 2300f
        )
    }
}
