/*
 * Draws one numbered page button whose background alpha and text color animate over 300 ms when
 * its selection changes. Selection feeds two remembered derived states keyed on isSelected. Each
 * animator eases from its current value toward the new target, and a click reports the button's
 * index to onPageSelected.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickableBlock
import androidx.compose.material3.Text
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles

@Composable
fun PageIndicator(index: Int, isSelected: Boolean, onPageSelected: (Int) -> Unit) {
    // Keyed on isSelected, so a new target is built only when selection flips; the AlphaSelector
    // result is cast to Float, and any other type throws.
    val targetAlpha = remember(isSelected) { derivedStateOf { AlphaSelector(isSelected).invoke() as Float } }
    val indicatorAlpha by animateFloatAsState(
        targetValue = targetAlpha.value,
        animationSpec = tween(300)
    )

    val mainIndicatorColors = arrayOf(
        colorResource(R.color.white), colorResource(R.color.white)
    )

    // Both stops are the same color, so the gradient paints a flat white fill that is seen only as
    // strongly as indicatorAlpha allows.
    val indicatorBackgroundBrush = Brush.verticalGradient(listOf(*mainIndicatorColors))

    val targetColor = remember(isSelected) {
        derivedStateOf {
            when {
                // A selected page gets black text and others white; for example, selecting index 3
                // fades its "3" to black over 300 ms.
                isSelected -> Color.Black
                else -> Color.White
            }
        }
    }
    val indicatorColor = animateColorAsState(
        targetColor.value,
        animationSpec = tween(300)
    )

    val indicatorShape = RoundedCornerShape(dimensionResource(R.dimen._2wdp))

    ClickableBlock(
        modifier = Modifier
            .background(indicatorBackgroundBrush, indicatorShape, indicatorAlpha)
            .width(dimensionResource(R.dimen._30wdp)),
        onClick = { onPageSelected(index) },
        content = {
            Text(index.toString(), style = MontserratTextStyles.BoldCustomSize(DimenIds._15wdp, indicatorColor.value))
        },
    )
}
