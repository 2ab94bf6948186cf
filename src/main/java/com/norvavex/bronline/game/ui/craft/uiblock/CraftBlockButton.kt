/*
 * Draws one craft-section button: a clickable icon tile in the bottom-left of a slightly larger
 * box, with an optional red dot in the top-right corner. The caller supplies the tile's brush,
 * shape, border, icon and tint, and receives taps through onButtonClick. Whether the dot appears
 * depends on checked, enabled and whether currentScreen equals this button's own WorkMode.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.colorResource as color
import androidx.compose.ui.res.dimensionResource as toDp
import app.model.WorkMode
import app.res.ColorRes
import app.res.DimenIds

@Composable
fun CraftBlockButton(
    currentScreen: WorkMode,
    screenThatBelongsToThisButton: WorkMode,
    enabled: Boolean,
    checked: Boolean,
    width: Dp,
    height: Dp,
    background: Brush,
    shape: Shape,
    border: BorderStroke,
    iconPainter: Painter,
    iconTint: Color,
    label: String?,
    onButtonClick: () -> Unit
) {
    // The outer box holds the tile and the dot and aligns them to opposite corners, so the dot
    // sits on the tile's upper-right edge.
    Box(
        modifier = Modifier
            .size(toDp(DimenIds._37wdp))
            .padding(width)
            .offset(x = height)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(toDp(DimenIds._30wdp))
                .background(background, shape)
                .border(border, shape)
                .clickable(
                    onClick = onButtonClick
                )
        ) {
            // With contentDescription set to null, accessibility services announce nothing for the
            // icon.
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(toDp(DimenIds._16wdp)),
                tint = iconTint
            )
        }
        // Red marker in the corner of the button
        if (
            checked && (
                currentScreen == screenThatBelongsToThisButton
                        || enabled
                    )
            ) {
            // The dot needs checked to be true and either this button's screen to be current or
            // enabled to be true. For example, checked with enabled false shows the dot only on
            // the active screen's button, and unchecked hides it everywhere.
            Box(
                modifier = Modifier
                    .size(toDp(DimenIds._14wdp))
                    .align(Alignment.TopEnd)
                    .background(color(ColorRes.red), CircleShape)
            )
        }
    }
}
