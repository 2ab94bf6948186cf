package com.norvavex.bronline.game.ui.brsimbanner

import p3.Dp
import u3.ConstrainScope
import u3.ConstrainedLayoutReference

class SimBannerCarConstraints(
    private val rightCarRef: ConstrainedLayoutReference,
    private val size2Dp: Dp,
    private val buttonWatchTarif: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // No size is set, so it wraps content, sitting size2Dp below rightCarRef and between
            // buttonWatchTarif and the parent end.
            top.linkTo(rightCarRef.bottom, size2Dp)
            end.linkTo(parent.end)
            start.linkTo(buttonWatchTarif.end)
        }
    }

}
