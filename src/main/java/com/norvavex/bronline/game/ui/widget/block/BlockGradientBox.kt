package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.res.ColorRes
import app.res.DimenIds

/**
 * A box with a gradient background (black_50 to black_60) and only its start corners rounded,
 * holding the caller's content: the Kotlin form that `CatchStreamerKt` calls of the compiled
 * `BlockGradientBox.java` (not in the build); `ScrollableBoxContent` draws the box, its corner
 * glow and the content.
 */
object BlockGradientBox {
    @Composable
    fun drawGradientBackground(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        val corner = dimensionResource(DimenIds._8sdp)
        val shape = RoundedCornerShape(topStart = corner, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = corner)
        val brush = Brush.linearGradient(listOf(colorResource(ColorRes.black_50), colorResource(ColorRes.black_60)))
        Surface(modifier = modifier.clip(shape), color = Color.Transparent) {
            ScrollableBoxContent(shape, brush, modifier, dimensionResource(DimenIds._15sdp), content)
        }
    }
}
