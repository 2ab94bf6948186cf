/*
 * Draws up to three hint bubbles, each placed by a modifier the caller passes and painted with the
 * shared brushForClouds at one fixed width. A tap on any bubble calls onClickClose, and
 * isHintsOpened is handed to noRippleClickable with that tap. The filter and sort bubbles are left
 * out when the selected tab hides those controls. The add-lot bubble is drawn for every tab.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.core.extension.noRippleClickable
import model.MarketplaceTab

/**
 * The hint bubbles shown under the filter, sort and add-lot controls while hints are open; a tap
 * on any of them closes the hints. Controls the tab hides get no hint.
 */
@Composable
fun MarketplaceHints(
    isHintsOpened: Boolean,
    onClickClose: () -> Unit,
    selectedTab: MarketplaceTab,
    filterHintModifier: Modifier,
    sortHintModifier: Modifier,
    plusHintModifier: Modifier,
    brushForClouds: Brush,
) {
    // The caller's modifier comes first, so its placement wraps the whole bubble. The padding is
    // applied after the background, so it insets the content inside the painted cloud rather than
    // around it.
    @Composable
    fun Hint(modifier: Modifier, content: @Composable () -> Unit) = Box(
        modifier
            .width(dimensionResource(DimenIds._196wdp))
            .background(brushForClouds, RoundedCornerShape(dimensionResource(DimenIds._3wdp)))
            .noRippleClickable(isHintsOpened) { onClickClose() }
            .padding(dimensionResource(DimenIds._8wdp))
    ) { content() }

    // The filter bubble and the sort bubble share FilterHeaderContent; the argument 0 or 1 alone
    // tells them apart.
    ShowIf(!selectedTab.isFilterHidden) {
        Hint(filterHintModifier) { FilterHeaderContent(0) }
    }
    ShowIf(!selectedTab.isSortHidden) {
        Hint(sortHintModifier) { FilterHeaderContent(1) }
    }
    // This bubble has no ShowIf guard, so it is composed whatever tab is selected.
    Hint(plusHintModifier) { CopyLotFilterContent() }
}
