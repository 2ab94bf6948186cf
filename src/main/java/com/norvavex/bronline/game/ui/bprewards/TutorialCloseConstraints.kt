/*
 * Sets a tutorial close button's constraints as a function on ConstrainScope. The start and top
 * edges link to the parent with no margin. The end edge links to the parent's end with the given
 * margin, so the horizontal space between start and end is narrower by that margin.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TutorialCloseConstraints(
    private val marginForBtnCloseTutorial: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 0.dp
        )
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = 0.dp
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = marginForBtnCloseTutorial
        )
    }
}
