/*
 * A shadow's constraints, as a function object: each edge follows the list's box with a margin, so
 * the shadow tracks the list's position and size.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Stretches the shadow over the bonus rewards list with the given insets
class ShadowConstraints(
    private val listBonusRewardsRef: ConstrainedLayoutReference,
    private val shadowMarginTop: Dp,
    private val shadowMarginWithoutTopForBottom: Dp,
    private val shadowMarginWithoutTopForVertical: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The top margin moves the shadow's top down, and the bottom margin moves its bottom
            // up. The shadow's height is therefore the list's height minus both margins.
            top.linkTo(listBonusRewardsRef.top, shadowMarginTop)
            bottom.linkTo(listBonusRewardsRef.bottom, shadowMarginWithoutTopForBottom)
            start.linkTo(listBonusRewardsRef.start, shadowMarginWithoutTopForVertical)
            end.linkTo(listBonusRewardsRef.end, shadowMarginWithoutTopForVertical)
            // fillToConstraints sets the height from the two vertical links. preferredWrapContent
            // sets the width from the content, but never wider than the start and end links allow.
            height = Dimension.fillToConstraints
            width = Dimension.preferredWrapContent
        }
    }
}
