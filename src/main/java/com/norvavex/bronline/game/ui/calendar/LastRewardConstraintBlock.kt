/*
 * Lays an element over the last reward, inset by shadowMarginTop dp from the reward's top and by
 * shadowMarginWithoutTopForBottom dp from each of its other three edges.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LastRewardConstraintBlock(
    private val lastRewardRef: ConstrainedLayoutReference,
    private val shadowMarginTop: Float,
    private val shadowMarginWithoutTopForBottom: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(lastRewardRef.top, shadowMarginTop.dp)
        ref.bottom.linkTo(lastRewardRef.bottom, shadowMarginWithoutTopForBottom.dp)
        ref.start.linkTo(lastRewardRef.start, shadowMarginWithoutTopForBottom.dp)
        ref.end.linkTo(lastRewardRef.end, shadowMarginWithoutTopForBottom.dp)

        // Width fills the space between the start and end links, while height wraps the content
        // but stays within the top-to-bottom gap.
        ref.width = Dimension.fillToConstraints
        ref.height = Dimension.preferredWrapContent
    }
}
