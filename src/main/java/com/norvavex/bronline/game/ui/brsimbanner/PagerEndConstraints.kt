/*
 * Builds a ConstraintLayout block that puts an element's end on the pager's end edge. Linking both
 * its top and bottom to the pager centers the element vertically on the pager.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PagerEndConstraints(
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
