package com.norvavex.bronline.game.ui.widget.block.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.ColorRes
import app.res.DimenIds

/** The mark on a task category's header that it has new tasks: a red dot at its top corner. */
@Composable
fun NewTaskBadge() {
    Box(
        modifier = Modifier
            .padding(dimensionResource(DimenIds._6wdp))
            .size(dimensionResource(DimenIds._10wdp))
            .background(colorResource(ColorRes.red), CircleShape)
    )
}
