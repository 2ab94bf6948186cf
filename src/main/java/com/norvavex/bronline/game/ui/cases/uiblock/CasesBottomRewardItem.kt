/*
 * Draws one reward row: an optional clickable box, then a stack where a progress slider sits at
 * the end and the reward bitmap is drawn over a half-transparent yellow glow. Every numeric
 * parameter feeds the slider: height is its progress, margin its maximum, padding its secondary
 * progress and width its thumb size id. bitmap is only shown in the image area, and
 * contentModifier applies to the slider alone.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.other.drawGradientBox
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import app.progress.thumbSlider
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import app.ui.theme.MontserratTextStyles

private const val PROGRESS_SHADOW_BLUR = 3.0f
private const val PROGRESS_SHADOW_OFFSET = 2.0f

/**
 * The default onClick is wrapped in remember, so the same empty lambda is kept across
 * recompositions instead of a new one each time.
 */
@Composable
fun CasesBottomRewardItem(
    modifier: Modifier = Modifier,
    bitmap: Bitmap?,
    contentModifier: Modifier,
    width: Int,
    height: Int,
    padding: Int = 0,
    margin: Int,
    visible: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit = remember { {} }
) {
    // Children are placed 8wdp apart, and the whole group is centred on both axes.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(DimenIds._8wdp),
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The visible flag goes to ShowIf, which wraps the clickable box.
        ShowIf(visible) {
            // With enabled false the box still takes part in layout but ignores taps.
            Box(modifier = Modifier.clickable(enabled = enabled, onClick = onClick))
        }
        // The slider and the image box share this Box; the image box comes later, so it is drawn
        // on top and both are pinned to the end edge.
        Box(
            contentAlignment = Alignment.CenterEnd
        ) {
            // The track uses two identical colours, so it looks flat; the thumb and border both
            // run from yellow_orange to yellow.
            thumbSlider(
                modifier = contentModifier,
                progress = height,
                max = margin,
                secondaryProgress = padding,
                trackBrush = Brush.linearGradient(
                    listOf(
                        colorResource(ColorRes.total_black_70),
                        colorResource(ColorRes.total_black_70)
                    )
                ),
                thumbColor = Brush.linearGradient(
                    listOf(
                        colorResource(ColorRes.yellow_orange),
                        colorResource(ColorRes.yellow)
                    )
                ),
                borderBrush = Brush.linearGradient(
                    listOf(
                        colorResource(ColorRes.yellow_orange),
                        colorResource(ColorRes.yellow)
                    )
                ),
                thumbBgColor = Brush.linearGradient(
                    listOf(
                        colorResource(ColorRes.white),
                        colorResource(ColorRes.transparent)
                    )
                ),
                cornerRadius = dimensionResource(DimenIds._3wdp),
                textStyle = MontserratTextStyles.nomeraRegularLabel(
                    fontSize = DimenIds._10wsp
                ),
                thumbResId = DrawableRes.ic_dust,
                thumbSizeResId = width,
                showBackground = false
            )
            // The glow and the bitmap are stacked here and centred on each other.
            Box(
                contentAlignment = Alignment.Center
            ) {
                // A 34wdp yellow gradient at half opacity sits behind the bitmap as a glow.
                drawGradientBox(
                    modifier = Modifier
                        .size(dimensionResource(DimenIds._34wdp))
                        .alpha(0.5f),
                    color = colorResource(ColorRes.yellow)
                )
                // The bitmap is given the same 34wdp size as the glow so both line up exactly.
                showBitmap(
                    bitmap = bitmap,
                    modifier = Modifier.size(dimensionResource(DimenIds._34wdp))
                )
            }
        }
    }
}
