package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.Modifier
import app.res.DrawableRes
import app.ui.buttons.CloseButton
import app.update.FloatPacking
import g1.Composer
import p3.Dp
import u3.ConstrainedLayoutReference
import u3.ConstraintLayoutScope

class SimBannerCloseButtonContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val buttonClose: ConstrainedLayoutReference,
    private val titleText: ConstrainedLayoutReference,
    private val size19Dp: Dp,
    private val onCloseClick: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // constrainAs is only reachable inside the ConstraintLayoutScope, so the modifier is built
        // within run on that scope.
        constraintLayoutScope.run {
            // Position comes from SimBannerTitleConstraints against titleText, and clicks go
            // through SimBannerCloseClickAction to onCloseClick.
            CloseButton.showCloseButton(
                modifier = Modifier.constrainAs(buttonClose, SimBannerTitleConstraints(titleText, size19Dp)),
                iconRes = DrawableRes.ic_close_gradient_gray,
                colorSuffix = FloatPacking.pack(1.0f, 0.5f),
                SimBannerCloseClickAction(onCloseClick)
            )
        }
    }

}
