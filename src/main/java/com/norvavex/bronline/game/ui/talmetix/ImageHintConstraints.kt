package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the hint image.
 * - Horizontal: From centerVerticalGuideline to contentBox end with margin.
 * - Vertical: Aligned to the top and bottom of center image.
 * - Dimensions: Width = 30%, Height = 35%.
 *
 * @param centerVerticalGuideline Center guideline.
 * @param contentBox Content box reference.
 * @param hintMargin Margin for hint.
 * @param centerImage Center image reference.
 */
class ImageHintConstraints(
    private val centerVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val contentBox: ConstrainedLayoutReference,
    private val hintMargin: Float,
    private val centerImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(centerVerticalGuideline)
            // hintMargin is read as a dp count: 12f leaves a 12.dp gap before contentBox end.
            end.linkTo(anchor = contentBox.end, margin = hintMargin.dp)

            // Top and bottom both link to centerImage, so the hint is centered on it vertically.
            // At 35% of parent height it can spill above and below the image equally.
            bottom.linkTo(centerImage.bottom)
            top.linkTo(centerImage.top)

            // These constants also size the boost button, so changing them resizes both.
            width = Dimension.percent(VIEW_WIDTH)
            height = Dimension.percent(VIEW_HEIGHT)
        }
    }
}
