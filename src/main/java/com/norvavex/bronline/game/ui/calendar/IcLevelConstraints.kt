/*
 * A constraint block that places a composable below the icon-level reference. It is offset by
 * paddingHintText taken as dp and centred horizontally between that reference's start and end
 * edges.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IcLevelConstraints(
    private val icLevelRef: ConstrainedLayoutReference,
    private val paddingHintText: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(icLevelRef.bottom, margin = paddingHintText.dp)
        constraints.start.linkTo(icLevelRef.start)
        constraints.end.linkTo(icLevelRef.end)
    }
}
