/*
 * Draws a fishing float between two water images and animates it. FishingFloatAnimation runs two
 * infinite 500 ms transitions: one swings rotation from 8 to -8 degrees, the other moves a Y
 * offset in pixels from startY to endY. Their current values go to FishingFloatIcons. Rotation
 * runs from the start, but the vertical motion is held at startY until a LaunchedEffect waits
 * timerForStartFishing milliseconds. It then calls isStartFishing and sets the shared animState to
 * true.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.dpToPx
import com.norvavex.bronline.game.core.extension.pxToDp
import kotlinx.coroutines.delay

/**
 * Lays out water, float and water in a Row, bottom-aligned inside the Box.
 */
@Composable
fun FishingFloatIcons(
    rotation: Float,
    offsetY: Float
){
    Box(contentAlignment = Alignment.BottomCenter){
        val waterWidth = dimensionResource(R.dimen._80sdp)
        val waterHeight = dimensionResource(R.dimen._50sdp)
        val floatWidth = dimensionResource(R.dimen._30sdp)
        val floatHeight = dimensionResource(R.dimen._66sdp)
        Row {
            Image(
                painter = painterResource(id = R.drawable.ic_water),
                contentDescription = null,
                modifier = Modifier.size(waterWidth, waterHeight)
            )
            // offsetY arrives in pixels and is truncated to Int before pxToDp converts it back.
            // Rotation is applied after the offset and pivots on the float image's center.
            Image(
                painter = painterResource(id = R.drawable.ic_float_in_fishing),
                contentDescription = null,
                modifier = Modifier
                    .size(floatWidth, floatHeight)
                    .offset(y = offsetY.toInt().pxToDp())
                    .rotate(rotation)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_water), contentDescription = null,
                modifier = Modifier.size(waterWidth, waterHeight)
            )
        }
    }
}

@Composable
fun FishingFloatAnimation(
    animState: MutableState<Boolean>,
    timerForStartFishing: Long,
    isStartFishing: () -> Unit
){

    val infiniteTransition = rememberInfiniteTransition()
    val infiniteTransitionY = rememberInfiniteTransition()
    // Both ends are converted to pixels, so the Y transition animates pixel values that
    // FishingFloatIcons later turns back into dp.
    val startY = dimensionResource(R.dimen._minus33sdp).dpToPx()
    dimensionResource(R.dimen._minus10sdp).dpToPx()
    val endY = dimensionResource(R.dimen._10sdp).dpToPx()
    // RepeatMode.Restart snaps from -8 back to 8 every 500 ms instead of swinging back smoothly.
    val fishFloatX = infiniteTransition.animateFloat(
        initialValue = 8f,

        targetValue = -8f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 500
            ), repeatMode = RepeatMode.Restart
        )
    )

    // Moves down from startY to endY, then jumps back to startY each cycle.
    val fishFloatY = infiniteTransitionY.animateFloat(
        initialValue = startY,
        targetValue = endY,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 500
            ), repeatMode = RepeatMode.Restart
        )
    )

    // Runs once per entry into composition. If the composable leaves before the delay ends, the
    // coroutine is cancelled and neither isStartFishing nor the flag update happens.
    LaunchedEffect(Unit){
        delay(timerForStartFishing)
        isStartFishing()
        animState.value = true
    }

    // These delegated reads change every animation frame, so this composable recomposes
    // continuously.
    val newFishFloatX by fishFloatX
    val newFishFloatY by fishFloatY

    // Both transitions start at composition. When animState becomes true, the float jumps straight
    // into whatever phase the Y animation has already reached.
    FishingFloatIcons(
        rotation = newFishFloatX,
        offsetY = if (animState.value) newFishFloatY else startY,
    )
}
