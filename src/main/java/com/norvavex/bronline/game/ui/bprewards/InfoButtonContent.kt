/*
 * Composable that draws the info BrushButton inside an existing ConstraintLayoutScope, bound to
 * btnInfoRef. It sizes the button as a square, places it with CloseButtonConstraints level with
 * the close button and after the title, and sends clicks through InfoClickForwarder to
 * onInfoClick.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import button.BrushButton
import resources.R

class InfoButtonContent(
    private val thisConstraintLayout: ConstraintLayoutScope,
    private val btnInfoRef: ConstrainedLayoutReference,
    private val btnCloseRef: ConstrainedLayoutReference,
    private val txtTitleRef: ConstrainedLayoutReference,
    private val marginForButtonInfo: Dp,
    private val brushForBtnInfo: Brush,
    private val shapeForButtonInfo: androidx.compose.foundation.shape.RoundedCornerShape,
    private val borderForButtonInfo: androidx.compose.foundation.BorderStroke,
    private val onInfoClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke(
    ) {
        // The same dimension is used for width and height, so the button is always square.
        val btnInfoHeight = dimensionResource(R.dimen._24wdp)
        val btnInfoModifier = Modifier
            .size(btnInfoHeight)

        val constraintsBlock = CloseButtonConstraints(btnCloseRef, txtTitleRef, marginForButtonInfo)
        // constrainAs is a member of ConstraintLayoutScope, so the button has to be built with
        // thisConstraintLayout as the receiver.
        with(thisConstraintLayout) {
            BrushButton(
                modifier = btnInfoModifier.constrainAs(btnInfoRef, constraintsBlock),
                background = brushForBtnInfo,
                shape = shapeForButtonInfo,
                border = borderForButtonInfo,
                onClick = InfoClickForwarder(onInfoClick),
                icon = BpRewardsComposableSingletons.infoButtonContent,
            )
        }
    }
}
