/*
 * Builds a ConstraintLayout block that links an element's end to the pager's end. Linking both its
 * top and bottom to the pager centers the element vertically on that pager.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PagerStartConstraints(
    private val horizontalPager: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(anchor = horizontalPager.end)
            top.linkTo(horizontalPager.top)
            bottom.linkTo(horizontalPager.bottom)
        }
    }
}
