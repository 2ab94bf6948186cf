/*
 * Draws one craft category tile: a rounded square filled with the category's background color, the
 * category icon tinted and centered on it, and a small red dot when the category has a badge.
 * Colors come from resource ids on CraftCategory and sizes from dimension resources, so the tile
 * keeps no state and always mirrors the model it is given.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import craftmodel.CraftCategory
import app.res.DimenIds as Dimens
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape

@Composable
fun drawCategory(modifier: Modifier, category: CraftCategory) {
    // TopEnd alignment, together with the tile's top and end padding, puts the badge dot in the
    // corner gap, overlapping the tile's edge.
    Box(modifier = modifier, contentAlignment = Alignment.TopEnd) {
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(Dimens._5wdp), end = dimensionResource(Dimens._5wdp))
                .width(dimensionResource(Dimens._30wdp))
                .height(dimensionResource(Dimens._30wdp))
                .background(
                    colorResource(category.backgroundColorRes),
                    RoundedCornerShape(dimensionResource(Dimens._2wdp))
                ),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Inside only shrinks a larger bitmap and never enlarges a smaller one;
            // the tint replaces the icon's own colors with iconColorRes.
            showBitmap(
                category.categoryIcon,
                modifier = Modifier
                    .padding(dimensionResource(Dimens._2wdp))
                    .width(dimensionResource(Dimens._30wdp))
                    .height(dimensionResource(Dimens._30wdp)),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(colorResource(category.iconColorRes))
            )
        }
        // The dot is declared after the tile, so it is drawn on top of it.
        ShowIf(category.hasBadge) {
            Box(Modifier.size(dimensionResource(Dimens._6wdp)).background(colorResource(app.res.ColorRes.red), CircleShape))
        }
    }
}
