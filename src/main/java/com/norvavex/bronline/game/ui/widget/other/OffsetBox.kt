package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.R

/** A list's scroll arrow, [width] by [height], turned by [angel] degrees; [alpha] 0 hides it; tinted [color] when given. */
@Composable
fun OffsetBox(
    width: Dp,
    height: Dp = width,
    angel: Float = 0f,
    alpha: Float = 1f,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    Image(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = null,
        modifier = modifier.size(width, height).rotate(angel + 90f).alpha(alpha),
        colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color)
    )
}
