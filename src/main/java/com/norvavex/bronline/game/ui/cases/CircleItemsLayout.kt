/*
 * Draws a series of rotated translucent squares inside a box sized from the parent circle, scaled
 * up and shifted by offsetX and a vertical spacing dimension. Each square is placed by an
 * OffsetDpMapper whose vertical step grows with its index, so the squares sit at equal steps
 * downward.
 */
package com.norvavex.bronline.game.ui.cases

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.res.ColorRes
import app.res.DimenIds

/**
 * Each square is turned by this many degrees about its own centre.
 */
private const val ANGLE = 45f
/**
 * Uniform factor on the whole box, so every child appears 1.5 times larger.
 */
private const val SCALE = 1.5f

@Composable
fun RenderCircleItems(
    parentCircleDiameter: Dp,
    parentCircleInnerDiameter: Dp,
    counts: Int,
    offsetX: Dp,
    @DimenRes circleDimenId: Int,
    @DimenRes circleSpaceDimenId: Int
) {
    val context = LocalContext.current
    val resources = context.resources
    val itemModifier = Modifier
        .width(dimensionResource(DimenIds._500wdp))
        .height(dimensionResource(DimenIds._500wdp))

    Box(
        modifier = Modifier
            .height(parentCircleDiameter)
            .width(parentCircleInnerDiameter)
            .scale(scaleX = SCALE, scaleY = SCALE)
            .offset(x = offsetX, y = dimensionResource(circleSpaceDimenId)),
        contentAlignment = Alignment.Center
    ) {
        // A counts value of zero or less draws nothing. remember is keyed on every mapper input,
        // so each index keeps its mapper until an input changes.
        repeat(counts) { iteration ->
            val itemOffset = remember(offsetX, resources, circleDimenId, iteration) {
                OffsetDpMapper(
                    xOffsetDp = offsetX, // Starting X position in dp
                    resources = resources,
                    circleDimenId = circleDimenId,
                    multiplier = iteration
                )
            }
            // The lambda offset is read at placement, so the mapper's pixel values apply without
            // recomposing. For example, index 2 with circleDimenId resolving to 30px lands 60px
            // below index 0.
            Box(
                modifier = itemModifier
                    .offset(itemOffset)
                    .rotate(ANGLE) // Rotate each line by 45 degrees
                    .background(colorResource(ColorRes.white_15), shape = RectangleShape)
            )
        }
    }
}
