/*
 * Draws a fixed-size row of three square, rounded, colored buttons, each showing an icon with its
 * own tint, and reports taps through a single onClick callback. Colors are resource ids resolved
 * with colorResource, and tints are passed straight to the icon blocks. Each button sends a fixed
 * code rather than its position: 4 for the first, 1 for the second and 3 for the third, so callers
 * must switch on these values.
 */
package com.norvavex.bronline.game.ui.talmetix.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.talmetix.uiblock.TalmeTixIconBlock
import com.norvavex.bronline.game.ui.talmetix.uiblock.ChecklistIconBlock
import com.norvavex.bronline.game.ui.talmetix.uiblock.RatingIconBlock
import app.res.DimenIds

@Composable
fun TalmeTixMenuButtonsBlock(
    firstTint: Int,
    firstColor: Int,
    secondTint: Int,
    secondColor: Int,
    thirdTint: Int,
    thirdColor: Int,
    onClick: (Int) -> Unit
) {
    // Row height matches each button's size, and SpaceBetween puts the first and last buttons at
    // the row's edges, splitting any leftover width into two equal gaps.
    Row(
        modifier = Modifier
            .height(dimensionResource(id = DimenIds._33wdp))
            .width(dimensionResource(id = DimenIds._139wdp)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The three blocks differ only in color, tint, code and icon. The corner radius and size
        // resources are shared.
        ClickAnimateBlock(
            modifier = Modifier
                .background(
                    color = colorResource(id = firstColor),
                    shape = RoundedCornerShape(dimensionResource(id = DimenIds._5wdp).value)
                )
                .size(dimensionResource(id = DimenIds._33wdp)),
            onClick = {
                onClick(4)
            }
        ) {
            TalmeTixIconBlock(firstTint)
        }
        ClickAnimateBlock(
            modifier = Modifier
                .background(
                    color = colorResource(id = secondColor),
                    shape = RoundedCornerShape(dimensionResource(id = DimenIds._5wdp).value)
                )
                .size(dimensionResource(id = DimenIds._33wdp)),
            onClick = {
                onClick(1)
            }
        ) {
            ChecklistIconBlock(secondTint)
        }

        ClickAnimateBlock(
            modifier = Modifier
                .background(
                    color = colorResource(id = thirdColor),
                    shape = RoundedCornerShape(dimensionResource(id = DimenIds._5wdp).value)
                )
                .size(dimensionResource(id = DimenIds._33wdp)),
            onClick = {
                onClick(3)
            }
        ) {
            RatingIconBlock(thirdTint)
        }
    }
}
