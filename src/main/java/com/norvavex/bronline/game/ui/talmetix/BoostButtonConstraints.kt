package com.norvavex.bronline.game.ui.talmetix

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for boost button.
 * - Vertical: From titleText bottom to buttonBoost top.
 * - Horizontal: From contentBox start to centerVerticalGuideline.
 * - Dimensions: Width = 30%, Height = 35%.
 *
 * @param titleText Reference to title text.
 * @param buttonBoost Reference to boost button.
 * @param contentBox Reference to content box.
 * @param centerVerticalGuideline Center guideline.
 */
class BoostButtonConstraints(
    private val titleText: ConstrainedLayoutReference,
    private val buttonBoost: ConstrainedLayoutReference,
    private val contentBox: ConstrainedLayoutReference,
    private val centerVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    /**
     * The element is centered in the band between titleText and buttonBoost, and between
     * contentBox start and the guideline. Its size comes from the constants below, not from that
     * band.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(titleText.bottom)
            bottom.linkTo(buttonBoost.top)
            start.linkTo(contentBox.start)
            end.linkTo(centerVerticalGuideline)
            // Dimension.percent takes a fraction of the parent layout: VIEW_WIDTH 0.3 gives 30% of
            // the layout width, not of the linked span.
            width = Dimension.percent(VIEW_WIDTH)
            height = Dimension.percent(VIEW_HEIGHT)
        }
    }
}
