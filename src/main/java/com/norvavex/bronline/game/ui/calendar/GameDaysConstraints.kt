/*
 * A constraint block, used as the (ConstrainScope) -> Unit argument of constrainAs, that places a
 * composable below the game-days reference. It is offset by paddingHintIcons taken as dp and
 * centred between that reference's start and end.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GameDaysConstraints(
    private val gameDaysRef: ConstrainedLayoutReference,
    private val paddingHintIcons: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(gameDaysRef.bottom, margin = paddingHintIcons.dp)
        constraints.start.linkTo(gameDaysRef.start)
        constraints.end.linkTo(gameDaysRef.end)
    }
}
