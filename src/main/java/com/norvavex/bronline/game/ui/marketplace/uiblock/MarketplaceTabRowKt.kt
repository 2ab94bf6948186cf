/*
 * Draws one marketplace tab: a rounded square in the tab's background colour that holds its icon.
 * When the tab is selected, a second square beside it is filled with a fading vertical gradient.
 * The icon is recoloured with the tab's own diagonal gradient, which is drawn over it in an
 * offscreen layer. A small red dot is added through ShowIf when tab.isBadgeVisible is set. All
 * colours, sizes and the icon offset come from resource ids held by the MarketplaceTab.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.core.extension.ShowIf
import model.MarketplaceTab
import res.R

@Composable
fun MarketplaceTabRow(
    modifier: Modifier,
    tab: MarketplaceTab,
    selected: Boolean
) {
    // gradientColors holds colour resource ids, which are resolved here. With the default start
    // and end, the gradient runs from the top-left to the bottom-right corner of the area it is
    // drawn in.
    val brush = Brush.linearGradient(
        colors = tab.gradientColors.map { colorResource(it) }
    )
    val selectedBrush = Brush.verticalGradient(
        colors = listOf(
            colorResource(R.color.black_gray_blue),
            Color.Transparent
        )
    )
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen._6wdp))
                .size(dimensionResource(R.dimen._30wdp))
                .background(
                    colorResource(tab.backgroundColor),
                    RoundedCornerShape(dimensionResource(R.dimen._2wdp))
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(tab.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._18wdp))
                    .offset(x = dimensionResource(tab.iconOffset))
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    // Tint the icon with the tab gradient
                    .drawWithCache {
                        onDrawWithContent {
                            drawContent()
                            drawRect(brush, blendMode = BlendMode.SrcAtop)
                        }
                    },
                contentScale = ContentScale.FillBounds
            )
            // The surrounding Box centres its children, so the badge dot sits in the middle of the
            // square, on top of the icon.
            ShowIf(tab.isBadgeVisible) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._6wdp))
                        .background(Color.Red, CircleShape)
                )
            }
        }
        ShowIf(selected) {
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._30wdp))
                    .background(selectedBrush)
            )
        }
    }
}
