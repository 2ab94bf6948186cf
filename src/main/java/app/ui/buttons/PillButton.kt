/*
 * Renders a pill-shaped toggle whose knob slides along the track. Each tap flips a remembered
 * isActive flag and then calls onClick, and animateDpAsState turns that flag into the knob's x
 * offset, easing between zero and width minus height over DURATION milliseconds. The flag lives
 * only inside this composable, starts false, and the caller can neither set nor read it.
 */
package app.ui.buttons

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.R

private const val DURATION = 300
/**
 * RoundedCornerShape with an Int takes a percentage, so 50 rounds each corner to half the smaller
 * side and the knob renders as a circle.
 */
private const val FIFTY_PERCENT = 50

@Composable
fun PillButton(
    width: Dp = dimensionResource(id = R.dimen._45wdp),
    height: Dp = dimensionResource(id = R.dimen._23wdp),
    modifier: Modifier = Modifier
        .height(dimensionResource(id = R.dimen._23wdp))
        .width(width)
        .clip(RoundedCornerShape(dimensionResource(id = R.dimen._23wdp)))
        .background(Color.DarkGray)
        .border(
            width = dimensionResource(id = R.dimen._05wdp),
            color = colorResource(id = R.color.red),
            shape = CircleShape
        )
        .background(Color.DarkGray),
    contentModifier: Modifier = Modifier
        .size(height)
        .clip(RoundedCornerShape(FIFTY_PERCENT))
        .background(
            Brush.horizontalGradient(
                listOf(colorResource(id = R.color.red), colorResource(id = R.color.orange))
            )
        ),
    onClick: () -> Unit,
) {
    // remember keeps the flag across recompositions but is not keyed, so the flag goes back to
    // false only when the button leaves composition and is composed again.
    val mutableBookmarkState = remember {
        mutableStateOf(false)
    }
    var isActive by mutableBookmarkState

    // The knob slides from the start to the far end of the track while active
    val widthProcess = animateDpAsState(
        if (!isActive) 0.dp else width - height,
        tween(durationMillis = DURATION)
    )
    Row(
        modifier = modifier
            .clickable {
                // The flag flips before onClick runs, and onClick receives no value, so callers
                // that track on/off must keep their own copy.
                isActive = !isActive
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // offset moves the knob without changing the Row's measured size; for example, width 45.dp
        // and height 23.dp give an active offset of 22.dp, which leaves the 23.dp knob flush with
        // the far end.
        Box(
            modifier = Modifier
                .offset(x = widthProcess.value)
        ) {
            Box(modifier = contentModifier)
        }
    }
}
