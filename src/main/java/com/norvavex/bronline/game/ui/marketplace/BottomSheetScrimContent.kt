/*
 * Builds a full-screen dimmed backdrop behind the bottom sheet whose opacity follows an animated
 * state. Tapping it closes the sheet and clears focus, the same as a long enough downward drag.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.clickable

fun bottomSheetScrimContent(
    alphaAnimatedDelegate: State<Float>,
    onClickCloseBottomSheet: () -> Unit,
    focusManager: FocusManager
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .graphicsLayer {
                // Alpha is read inside the graphicsLayer block, so animation frames update the
                // layer without recomposing the Box.
                alpha = alphaAnimatedDelegate.value
            }
            .fillMaxSize()
            .clickable(true) {
                onClickCloseBottomSheet()
                focusManager.clearFocus(false)
            }
            .background(colorResource(R.color.total_black_50))
    )
}
