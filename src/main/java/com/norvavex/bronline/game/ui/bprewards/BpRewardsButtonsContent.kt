/*
 * Places the start button inside a caller's ConstraintLayout, constrained against the list box
 * reference through ListBoxEndConstraint. The button is shown only when the tutorial is off and
 * the filter button is not blocked. Clicks go to onButtonUpdateTanpinClicked.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class BpRewardsButtonsContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val btnUpdateList: ConstrainedLayoutReference,
    private val boxWithListAndButtonsRef: ConstrainedLayoutReference,
    private val isTutorialEnabled: Boolean,
    private val isButtonFilterBlocked: Boolean,
    private val refreshButtonBitmap: Bitmap,
    private val isButtonsEnabledState: MutableState<Boolean>,
    private val onButtonUpdateTanpinClicked: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The references must belong to this scope, because constrainAs is only available as a
        // ConstraintLayoutScope member.
        with(constraintLayoutScope) {
            // isEnabled and count are fixed here, while isButtonsEnabledState is passed through as
            // a MutableState so the caller can still change it after this object is built.
            BpRewardsStartButton(
                modifier = Modifier.constrainAs(
                    ref = btnUpdateList,
                    constrainBlock = ListBoxEndConstraint(boxWithListAndButtonsRef)
                ),
                dustBitmap = refreshButtonBitmap,
                isEnabled = true,
                isEnabledState = isButtonsEnabledState,
                isVisible = !isTutorialEnabled && !isButtonFilterBlocked,
                count = 0,
                onStartBtnClick = onButtonUpdateTanpinClicked
            )
        }
    }
}
