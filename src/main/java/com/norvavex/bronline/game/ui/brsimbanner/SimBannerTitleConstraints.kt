/*
 * Constraint block that aligns an element's end with the parent's end and its top with titleText's
 * top plus an offset. SimBannerCloseButtonContent uses it to place the close button.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SimBannerTitleConstraints(
    private val titleText: ConstrainedLayoutReference,
    private val size19Dp: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(titleText.top, size19Dp)
            end.linkTo(parent.end)
        }
    }

}
