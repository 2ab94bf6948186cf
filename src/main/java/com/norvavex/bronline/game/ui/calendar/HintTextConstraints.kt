package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the hint text right of the game days icon, vertically aligned with it
class HintTextConstraints(
    private val icGameDaysRef: ConstrainedLayoutReference,
    private val paddingHintText: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(icGameDaysRef.end, paddingHintText)
            // Linking both top and bottom to the icon centers the text vertically on it, even if
            // the text is taller.
            top.linkTo(icGameDaysRef.top)
            bottom.linkTo(icGameDaysRef.bottom)
        }
    }
}
