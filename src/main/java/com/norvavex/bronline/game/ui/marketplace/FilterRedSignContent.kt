/*
 * Draws a small red circular marker that ConstraintLayout places on the filter button's top-end
 * corner, and shows it only while the given tab is not selected.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import model.MarketplaceTab
import app.res.ColorRes
import app.res.DimenIds

@Composable
fun FilterRedSignContent(
    constraintLayoutScope: ConstraintLayoutScope,
    selectedTab: MarketplaceTab,
    btnFilterRedSignRef: ConstrainedLayoutReference,
    filterButtonRef: ConstrainedLayoutReference
) {
    // The chain starts inside with(constraintLayoutScope) because constrainAs is only available in
    // that scope; size and background are then chained onto the result.
    Box(
        modifier = with(constraintLayoutScope) {
            // Alpha 0 hides the marker when isSelected is true, but it is still measured and
            // placed, so the layout does not shift when the selection changes.
            Modifier
                .alpha(if (selectedTab.isSelected) 0f else 1f)
                .constrainAs(btnFilterRedSignRef) {
                    // Centered on the filter button's top-end corner
                    top.linkTo(filterButtonRef.top)
                    bottom.linkTo(filterButtonRef.top)
                    start.linkTo(filterButtonRef.end)
                    end.linkTo(filterButtonRef.end)
                }
        }
            .size(dimensionResource(id = DimenIds._14wdp))
            .background(
                color = colorResource(id = ColorRes.red),
                shape = CircleShape)
    )
}
