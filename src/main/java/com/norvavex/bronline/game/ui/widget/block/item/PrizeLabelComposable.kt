/*
 * Composable that draws a narrow vertical label bar in one colour, with a blurred shadow behind
 * it. Two boxes share one Box: first a BlurShadow whose height comes from the labelRes dimension,
 * then a solid rectangle of the same width that fills the available height.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.other.BlurShadow

@Composable
internal fun PrizeLabelComposable(
    labelRes: Int,
    labelColor: Int,
) {
    Box {
        BlurShadow(
            modifier = Modifier.width(dimensionResource(id = R.dimen._8wdp)).height(
                dimensionResource(id = labelRes)
            ),
            color = colorResource(id = labelColor),
            shadowColor = colorResource(id = labelColor),
            cornerRadius = dimensionResource(id = R.dimen._10wdp),
            spread = dimensionResource(id = R.dimen._2wdp),
            blurRadius = dimensionResource(id = R.dimen._10wdp),
            alpha = 1f,
            offsetY = 0,
            isInner = false
        )
        // Drawn after the shadow, so it sits on top. Its height follows the parent's constraint
        // rather than labelRes, so the bar and its shadow can differ in height.
        Box(modifier = Modifier.width(dimensionResource(id = R.dimen._8wdp)).fillMaxHeight(1f)
            .background(
                color = colorResource(id = labelColor),
                shape = RectangleShape
            )
        )
    }
}
