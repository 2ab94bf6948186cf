/*
 * Composable content that draws the banner's close button inside a ConstraintLayout scope.
 * SimBannerTitleConstraints places the button relative to titleText, and clicks reach onCloseClick
 * through SimBannerCloseClickAction.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.Modifier
import app.res.DrawableRes
import app.ui.buttons.showCloseButton
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

class SimBannerCloseButtonContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val buttonClose: ConstrainedLayoutReference,
    private val titleText: ConstrainedLayoutReference,
    private val size19Dp: Dp,
    private val onCloseClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // constrainAs is a member of ConstraintLayoutScope, so run makes the stored scope the
        // receiver in order to reach it.
        constraintLayoutScope.run {
            showCloseButton(
                modifier = Modifier.constrainAs(buttonClose, SimBannerTitleConstraints(titleText, size19Dp)),
                iconRes = DrawableRes.ic_close_gradient_gray,
                delay = TransformOrigin(1.0f, 0.5f),
                SimBannerCloseClickAction(onCloseClick)
            )
        }
    }

}
