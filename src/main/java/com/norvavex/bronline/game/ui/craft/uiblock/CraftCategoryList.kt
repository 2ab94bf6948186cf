/*
 * Lays out a narrow full-height column with an up arrow, a scrollable stack of category tiles and
 * a down arrow. Each arrow is dimmed and disabled when the first or last category is selected,
 * since there is nothing further in that direction. Clicks are only forwarded to the callbacks;
 * selection is read from CraftCategory.isSelected, and the caller changes it by passing a new
 * list.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.core.extension.orFalse
import com.norvavex.bronline.game.ui.widget.other.ArrowIcon
import craftmodel.CraftCategory
import app.res.DimenIds as Dimens

/**
 * Turns the shared arrow icon so that it points down.
 */
private const val ANGLE = 180f

@Composable
fun drawCategoryList(
    modifier: Modifier,
    categories: List<CraftCategory>,
    onArrowBottomClick: () -> Unit,
    onArrowTopClick: () -> Unit,
    onCategoryClick: (CraftCategory, Int) -> Unit
) {
    // Both arrows share this leftward shift.
    val arrowModifier = Modifier.offset(x = -dimensionResource(Dimens._3wdp))
    // Recomputed only when categories changes; an empty list yields null, orFalse maps that to
    // false, and both arrows then stay opaque and enabled.
    val arrowAlphaTop = remember(categories) {
        if (categories.firstOrNull()?.isSelected.orFalse()) 0.5f else 1f
    }
    val arrowAlphaBottom = remember(categories) {
        // Same rule as the top arrow, written negated: the last item selected gives 0.5, anything
        // else gives 1.
        if (!categories.lastOrNull()?.isSelected.orFalse()) 1f else 0.5f
    }

    Column(
        modifier = modifier.width(dimensionResource(Dimens._36wdp)).fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Dimmed arrows are not clickable
        ArrowIcon(
            modifier = arrowModifier
                .alpha(arrowAlphaTop)
                .clickable(enabled = (arrowAlphaTop == 1f).orFalse(), onClick = { onArrowTopClick() })
        )

        // Scrolling is enabled so that tiles that do not fit between the arrows can still be
        // reached.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState(), true),
            verticalArrangement = Arrangement.Center
        ) {
            // The index passed to onCategoryClick is the tile's position in the given list, and
            // each remembered interaction source is tied to that position.
            categories.forEachIndexed { index, category ->
                val interactionSource = remember { MutableInteractionSource() }
                // indication = null removes the press ripple from the tile.
                drawCategory(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onCategoryClick(category, index) }
                    ),
                    category = category
                )
            }
        }

        // Enabled exactly when the alpha is 1f, so the alpha value also serves as the enabled
        // flag.
        ArrowIcon(
            modifier = arrowModifier
                .padding(top = dimensionResource(Dimens._5wdp))
                .alpha(arrowAlphaBottom)
                .clickable(enabled = (arrowAlphaBottom == 1f).orFalse(), onClick = { onArrowBottomClick() }),
            rotation = ANGLE
        )
    }
}
