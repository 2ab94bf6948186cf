/*
 * Draws a layered background in a centered Box: two SegmentedBar calls offset from the center,
 * then a texture stretched over the whole area, then the caller's content. Box children draw in
 * declaration order, so the texture is drawn over the bars and trunk is drawn above everything.
 */
package com.norvavex.bronline.game.ui.cases

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.ui.widget.other.SegmentedBar
import app.res.R
import position.Corner as GradientPosition

/**
 * Shared by both SegmentedBar calls, so changing it affects both.
 */
private const val RADIUS = 1000f

/**
 * Composable function to draw content background at case screen
 *
 * @param modifier used to manage size and alignment content
 * @param trunk composable content drawn inside this background
 */
@Composable
fun drawCaseBackground(
    modifier: Modifier,
    trunk: @Composable () -> Unit
) {

    // A two-stop gradient from light gray-blue to transparent, used by both bars.
    val gradientColors = listOf(
        colorResource(id = R.color.light_gray_blue),
        colorResource(id = R.color.transparent)
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The negative offsets move this bar up and to the left of the center. The spread passes
        // no extra vararg values.
        SegmentedBar(
            Modifier.offset(
                x = -dimensionResource(id = R.dimen._230wdp),
                y = -dimensionResource(id = R.dimen._300wdp)
            ),
            GradientPosition.CENTER,
            gradientColors,
            *emptyArray(),
            strokeWidth = 0.5f,
            radius = RADIUS
        )

        // Stays horizontally centered and is moved down by _210wdp. It uses the same gradient,
        // stroke and radius as the first bar.
        SegmentedBar(
            Modifier.offset(
                x = 0.dp,
                y = dimensionResource(id = R.dimen._210wdp)
            ),
            GradientPosition.CENTER,
            gradientColors,
            *emptyArray(),
            strokeWidth = 0.5f,
            radius = RADIUS
        )

        // FillBounds stretches the texture to the Box size without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.bg_open_case_texture),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Called last so the content draws above the bars and the texture.
        trunk()
    }
}
