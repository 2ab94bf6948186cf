/*
 * Draws an offer bitmap as a fixed-size clickable image inside a ConstraintLayout. It places the
 * image with gainTreeBlockRef and constraints built from botBlockLvlRef. A tap calls
 * onClickPlusButton(true) through PlusButtonPressAction.
 */
package com.norvavex.bronline.game.ui.jalrivia

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import app.res.DimenIds

@Composable
private fun ConstraintLayoutScope.OfferImageButton(
    offerImage: Bitmap,
    gainTreeBlockRef: ConstrainedLayoutReference,
    botBlockLvlRef: ConstrainedLayoutReference,
    onClickPlusButton: (Boolean) -> Unit
) {

    // Keyed on botBlockLvlRef, so the constraint object is rebuilt only when the reference changes
    // and stays the same instance across other recompositions.
    val gainTreeBlockConstraint = remember(botBlockLvlRef) { BotBlockAlignConstraint(botBlockLvlRef) }

    // Height and width come from the _81wdp and _183wdp resources, so the button size is fixed and
    // does not depend on the bitmap.
    val plusButtonHeight = dimensionResource(DimenIds._81wdp)
    val plusButtonWidth = dimensionResource(DimenIds._183wdp)

    // Keyed on the callback, so a new callback gets a new handler instead of keeping a stale one.
    val onPlusClick = remember(onClickPlusButton) { PlusButtonPressAction(onClickPlusButton) }

    // constrainAs is applied first to place the element; the fixed size and click handling then
    // apply to that same node.
    val buttonPlus = Modifier
        .constrainAs(gainTreeBlockRef, gainTreeBlockConstraint)
        .height(plusButtonHeight)
        .width(plusButtonWidth)
        .clickable(onClick = onPlusClick)

    showBitmap(
        bitmap = offerImage,
        modifier = buttonPlus
    )
}
