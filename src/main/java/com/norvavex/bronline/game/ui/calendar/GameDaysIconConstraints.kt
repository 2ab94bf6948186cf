/*
 * Builds the constraint block for an element placed after the last reward and above the game-days
 * icon. Only start and bottom are linked, so the element's start follows lastRewardRef's end and
 * its bottom sits topMargin dp above the top of icGameDaysRef.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GameDaysIconConstraints(
    private val lastRewardRef: ConstrainedLayoutReference,
    private val startPaddingWithoutBlock: Float,
    private val icGameDaysRef: ConstrainedLayoutReference,
    private val topMargin: Float
): Function1<ConstrainScope, Unit> {
    override fun invoke(buildScope: ConstrainScope) {
        buildScope.start.linkTo(
            anchor = lastRewardRef.end,
            margin = startPaddingWithoutBlock.dp
        )
        buildScope.bottom.linkTo(
            anchor = icGameDaysRef.top,
            margin = topMargin.dp
        )
    }
}
