/*
 * Places one gradient button, labelled with the cases string, inside an enclosing
 * ConstraintLayout, anchored by references to the close and info buttons that the caller supplies.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import buttons.GradientButton
import com.norvavex.bronline.R

@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    btnCasesRef: ConstrainedLayoutReference,
    btnCloseRef: ConstrainedLayoutReference,
    btnInfoRef: ConstrainedLayoutReference,
    marginForButtonInfo: Dp,
    isTutorialEnabled: Boolean,
    brushForBtnInfo: Brush,
    shapeForButtonInfo: RoundedCornerShape,
    borderForButtonInfo: BorderStroke,
    onButtonCasesPressed: () -> Unit
) {
    // Disabled while the tutorial runs, so presses are ignored then; the click lambda is
    // remembered per onButtonCasesPressed, so a new callback yields a new lambda and an unchanged
    // one keeps it across recompositions.
    GradientButton(
        modifier = Modifier.size(dimensionResource(R.dimen._24wdp)).constrainAs(btnCasesRef) {
            top.linkTo(btnCloseRef.top)
            // The button's end sits marginForButtonInfo before the info button's start, so a 6dp
            // margin leaves a 6dp gap between them.
            end.linkTo(btnInfoRef.start, margin = marginForButtonInfo)
        },
        brush = brushForBtnInfo,
        shape = shapeForButtonInfo,
        border = borderForButtonInfo,
        enabled = !isTutorialEnabled,
        isPressEffectEnabled = true,
        onClick = remember(onButtonCasesPressed) { { onButtonCasesPressed() } }
    ) { modifier ->
        BpRewardsLabel(modifier = modifier, textId = R.string.bp_rewards_cases, fontSizeText = 12.sp)
    }
}
