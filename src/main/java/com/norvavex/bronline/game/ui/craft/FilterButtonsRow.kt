/*
 * Returns a composable that, inside the given ConstraintLayout scope, draws a small red circle of
 * _14wdp placed by constraints built from btnFilterRef.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R

fun FilterButtonsRow(
    thisConstraintLayout: ConstraintLayoutScope,
    btnFilterRedSignRef: ConstrainedLayoutReference,
    btnFilterRef: ConstrainedLayoutReference
): @Composable () -> Unit = {
    val onClick = remember(btnFilterRef) {
        // This value is the constraint block handed to constrainAs below; remember keyed on
        // btnFilterRef rebuilds it only when that reference changes.
        FilterButtonWideConstraints(btnFilterRef)
    }
    with(thisConstraintLayout) {
        // The with block brings constrainAs into scope, since this lambda is not itself
        // ConstraintLayout content.
        Box(
            modifier = Modifier
                .constrainAs(btnFilterRedSignRef, onClick)
                .size(dimensionResource(R.dimen._14wdp))
                .background(colorResource(R.color.red), CircleShape)
        )
    }
}
