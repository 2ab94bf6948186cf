/*
 * Returns a ConstraintLayout rule that places an element directly below the rewards button, with
 * its end aligned to the button's end.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun RewardsButtonConstraints3(btnRewardsRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(btnRewardsRef.bottom)
    end.linkTo(btnRewardsRef.end)
}
