/*
 * Draws one tappable cell: a label centred on a square of side CELL_SIZE_BIG. The area left inside
 * a CELL_SIZE_SMALL inset is filled with plateMainColor when isActive and plateShadowColor
 * otherwise. The whole cell is wrapped in ClickAnimateBlock, which receives onClick.
 */
package com.norvavex.bronline.game.ui.plates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/**
 * One cell of [PlateButtons]: a [CELL_SIZE_BIG] square inset by [CELL_SIZE_SMALL], the main colour
 * when active, the shadow colour otherwise, with its label.
 */
@Composable
fun InvoicesButtonsFrame(
    modifier: Modifier,
    text: String,
    paddingValues: PaddingValues,
    isActive: Boolean,
    CELL_SIZE_BIG: Dp,
    CELL_SIZE_SMALL: Dp,
    plateMainColor: Brush,
    plateShadowColor: Brush,
    onClick: () -> Unit,
) {
    ClickAnimateBlock(onClick = onClick) {
        // Modifier order sets the geometry. paddingValues is outer spacing, size fixes the square,
        // and the inner padding comes before background, so only the inset area is painted. For
        // example, a 70dp cell with a 2dp inset paints a 66dp square.
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .padding(paddingValues)
                .size(CELL_SIZE_BIG)
                .padding(CELL_SIZE_SMALL)
                .background(if (isActive) plateMainColor else plateShadowColor),
        ) {
            // The label uses the bold 15wsp style, centred, in the middle of the painted square.
            Text(text = text, style = MontserratTextStyles.boldCustomSize(DimenIds._15wsp, textAlign = TextAlign.Center))
        }
    }
}
